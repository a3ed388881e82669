// Stand-in for the game's Blocks: only those the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of().strength(1.5F));
    public static final Block BEDROCK = new Block(BlockBehaviour.Properties.of().strength(-1.0F));
    public static final Block TNT = new Block(BlockBehaviour.Properties.of());
    // Fire needs a block under it that is neither air nor fire.
    public static final Block FIRE = new Block(BlockBehaviour.Properties.of()) {
        @Override
        protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
            BlockState below = level.getBlockState(pos.below());
            return !below.isAir() && below.getBlock() != this;
        }
    };
}

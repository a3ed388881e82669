// Stand-in for the game's BlockPlaceContext: where a player places a block and where they look.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Player player;
    private final BlockHitResult hitResult;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.player = player;
        this.hitResult = hitResult;
    }

    public Level getLevel() {
        return this.player.level();
    }

    public BlockPos getClickedPos() {
        // Always the neighbour on the hit face, where the game uses the clicked position itself
        // when that block can be replaced.
        return this.hitResult.blockPos().relative(this.hitResult.direction());
    }

    public Direction getNearestLookingDirection() {
        return Direction.getApproximateNearest(this.player.getLookAngle());
    }
}

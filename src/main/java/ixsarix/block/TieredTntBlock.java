package ixsarix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A TNT block that primes the entity of its own tier, made by the factory it is built with.
 */
public class TieredTntBlock extends Block {
    private final TntFactory factory;

    public TieredTntBlock(BlockBehaviour.Properties properties, TntFactory factory) {
        super(properties);
        this.factory = factory;
    }

    /**
     * Flint and steel lights the block: it is removed and its entity appears at the block's centre,
     * owned by the player and showing this block's state.
     */
    @Override
    protected InteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        if (!stack.is(Items.FLINT_AND_STEEL)) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }

        level.removeBlock(pos, false);
        level.addFreshEntity(this.factory.create(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, player, state));
        return InteractionResult.SUCCESS;
    }

    /**
     * The signature of the create methods in IxsaRixEntityTypes.
     */
    @FunctionalInterface
    public interface TntFactory {
        PrimedTnt create(Level level, double x, double y, double z, LivingEntity owner, BlockState blockState);
    }
}

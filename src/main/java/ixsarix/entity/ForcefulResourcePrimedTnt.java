package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Forceful resource TNT is resource TNT with forceful explosion power and fire.
 */
public class ForcefulResourcePrimedTnt extends ResourcePrimedTnt {
    public ForcefulResourcePrimedTnt(EntityType<? extends ForcefulResourcePrimedTnt> type, Level level) {
        // Power 12 with fire. Items within 12 × 2 + 1 = 25 blocks of the centre on each axis are
        // protected.
        super(type, level, ForcefulPrimedTnt.EXPLOSION_POWER, true);
    }

    /**
     * The placed-owner variant keeps this tier's blast settings while passing the owner on.
     */
    public ForcefulResourcePrimedTnt(
            EntityType<? extends ForcefulResourcePrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        super(
                type,
                level,
                x,
                y,
                z,
                owner,
                blockState,
                ForcefulPrimedTnt.EXPLOSION_POWER,
                true
        );
    }
}

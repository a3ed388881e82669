package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The forceful directional tier clears a tunnel reaching 5 blocks to each side with a wide
 * cross-section, and has a chance to leave fire behind after each broken block.
 */
public class ForcefulDirectionalPrimedTnt extends DirectionalPrimedTnt {
    /**
     * Length 5 gives an 11-block tunnel, and radius 2 gives 21 cells per slice. That is up to 11 ×
     * 21 = 231 blocks.
     */
    private static final int TUNNEL_LENGTH_EACH_SIDE = 5;
    private static final int CROSS_RADIUS = 2;

    public ForcefulDirectionalPrimedTnt(EntityType<? extends ForcefulDirectionalPrimedTnt> type, Level level) {
        // The power does not size the tunnel here; it only feeds the explosion effects. The true
        // flag enables a 30% fire roll per cleared cell.
        super(type, level, ForcefulPrimedTnt.EXPLOSION_POWER, true, TUNNEL_LENGTH_EACH_SIDE, CROSS_RADIUS);
    }

    /**
     * The placed-owner variant keeps forceful directional TNT's larger tunnel and fire-ignition
     * behavior while passing the owner on to {@link TieredPrimedTnt}.
     */
    public ForcefulDirectionalPrimedTnt(
            EntityType<? extends ForcefulDirectionalPrimedTnt> type,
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
                true,
                TUNNEL_LENGTH_EACH_SIDE,
                CROSS_RADIUS
        );
    }
}

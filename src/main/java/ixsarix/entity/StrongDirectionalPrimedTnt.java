package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The strong directional tier keeps directional TNT's tunnel length but widens its
 * cross-section and uses strong TNT's explosion power, without adding fire.
 */
public class StrongDirectionalPrimedTnt extends DirectionalPrimedTnt {
    /**
     * This keeps the base tier's 5-block tunnel, but radius 2 widens each slice from 5 to 21
     * cells. That is up to 105 blocks instead of 25.
     */
    private static final int TUNNEL_LENGTH_EACH_SIDE = 2;
    private static final int CROSS_RADIUS = 2;

    public StrongDirectionalPrimedTnt(EntityType<? extends StrongDirectionalPrimedTnt> type, Level level) {
        // Strong power 8 only feeds the explosion effects here, and false means no fire is rolled.
        super(type, level, StrongPrimedTnt.EXPLOSION_POWER, false, TUNNEL_LENGTH_EACH_SIDE, CROSS_RADIUS);
    }

    /**
     * The placed-owner variant keeps this tier's wide non-fiery tunnel while passing the owner on.
     */
    public StrongDirectionalPrimedTnt(
            EntityType<? extends StrongDirectionalPrimedTnt> type,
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
                StrongPrimedTnt.EXPLOSION_POWER,
                false,
                TUNNEL_LENGTH_EACH_SIDE,
                CROSS_RADIUS
        );
    }
}

package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Forceful TNT explodes with vanilla's TNT block interaction at a larger power than strong TNT,
 * and its explosion sets fires.
 */
public class ForcefulPrimedTnt extends TieredPrimedTnt {
    /**
     * This is three times vanilla TNT's 4 and 1.5 times strong TNT's 8. The forceful resource and
     * directional tiers reuse it.
     */
    public static final float EXPLOSION_POWER = 12.0F;

    public ForcefulPrimedTnt(EntityType<? extends ForcefulPrimedTnt> type, Level level) {
        super(type, level, EXPLOSION_POWER);
    }

    /**
     * The player-placed owner constructor forwards the owner through {@link TieredPrimedTnt}.
     */
    public ForcefulPrimedTnt(
            EntityType<? extends ForcefulPrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        super(type, level, x, y, z, owner, blockState, EXPLOSION_POWER);
    }

    /**
     * The explosion centre sits 1/16 of the entity's height above its base. Null source and
     * calculator leave both to the level's defaults.
     */
    @Override
    protected void explodeTnt() {
        // Vanilla TNT explosion at this tier's power, with fire.
        this.level().explode(
                this,
                null,
                null,
                this.getX(),
                this.getY(0.0625),
                this.getZ(),
                this.explosionPower(),
                true,
                Level.ExplosionInteraction.TNT
        );
    }
}

package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Strong TNT keeps vanilla TNT's core blast behavior, block breaking and item drops, but allows
 * a custom power value so it can sit between vanilla TNT and the forceful tier.
 */
public class StrongPrimedTnt extends TieredPrimedTnt {
    /**
     * This is also the default power of DirectionalPrimedTnt and equals ResourcePrimedTnt's power
     * of 4.
     */
    public static final float VANILLA_TNT_EXPLOSION_POWER = 4.0F;
    /**
     * Twice vanilla's power, between vanilla TNT and the forceful tier's 12.
     */
    public static final float EXPLOSION_POWER = 8.0F;

    public StrongPrimedTnt(EntityType<? extends StrongPrimedTnt> type, Level level) {
        super(type, level, EXPLOSION_POWER);
    }

    /**
     * The player-placed owner constructor forwards the owner through {@link TieredPrimedTnt}.
     */
    public StrongPrimedTnt(
            EntityType<? extends StrongPrimedTnt> type,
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
     * Null source and calculator leave both to the level's defaults. The centre sits 1/16 of the
     * entity's height above its base.
     */
    @Override
    protected void explodeTnt() {
        // Vanilla TNT explosion at this tier's power, without fire.
        this.level().explode(
                this,
                null,
                null,
                this.getX(),
                this.getY(0.0625),
                this.getZ(),
                this.explosionPower(),
                false,
                Level.ExplosionInteraction.TNT
        );
    }
}

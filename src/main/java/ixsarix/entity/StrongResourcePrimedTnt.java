package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Both constructors pass the same strong power and false to ResourcePrimedTnt, so entities
 * built either way behave alike.
 */
public class StrongResourcePrimedTnt extends ResourcePrimedTnt {
    /**
     * The entity type's factory in IxsaRixEntityTypes calls this two-argument constructor.
     */
    public StrongResourcePrimedTnt(EntityType<? extends StrongResourcePrimedTnt> entityType, Level level) {
        super(entityType, level, StrongPrimedTnt.EXPLOSION_POWER, false);
    }

    public StrongResourcePrimedTnt(EntityType<? extends StrongResourcePrimedTnt> entityType, Level level, double x, double y, double z, LivingEntity owner, BlockState blockState) {
        super(entityType, level, x, y, z, owner, blockState, StrongPrimedTnt.EXPLOSION_POWER, false);
    }
}

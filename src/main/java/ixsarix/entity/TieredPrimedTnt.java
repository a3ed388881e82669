package ixsarix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of all eight TNT entities. Each tier has its own explosion power and overrides explodeTnt(),
 * which runs in place of vanilla's blast when the fuse runs out.
 */
public abstract class TieredPrimedTnt extends PrimedTnt {
    private final float explosionPower;

    protected TieredPrimedTnt(EntityType<? extends TieredPrimedTnt> type, Level level, float explosionPower) {
        super(type, level);
        this.explosionPower = explosionPower;
    }

    /**
     * The placed variant stands at x, y, z, keeps the player who lit it as owner and shows the lit
     * block's state.
     */
    protected TieredPrimedTnt(
            EntityType<? extends TieredPrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState,
            float explosionPower
    ) {
        this(type, level, explosionPower);
        this.setPos(x, y, z);
        this.setOwner(owner);
        this.setBlockState(blockState);
    }

    public float explosionPower() {
        return this.explosionPower;
    }

    @Override
    protected void explode() {
        this.explodeTnt();
    }

    protected abstract void explodeTnt();
}

// Stand-in for the game's PrimedTnt: a fuse counted down each tick, the block state it shows and its owner.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PrimedTnt extends Entity {
    private int fuse = 80;
    private BlockState blockState = Blocks.TNT.defaultBlockState();
    private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        // Only counts down the fuse, where the game also moves the entity under gravity and
        // explodes only on the server.
        if (--this.fuse <= 0) {
            discard();
            explode();
        }
    }

    protected void explode() {
        level().explode(this, null, null, getX(), getY(0.0625), getZ(), 4.0F, false, Level.ExplosionInteraction.TNT);
    }

    public LivingEntity getOwner() {
        return this.owner;
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    public void setBlockState(BlockState blockState) {
        this.blockState = blockState;
    }
}

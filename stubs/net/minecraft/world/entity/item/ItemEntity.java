// Stand-in for the game's ItemEntity: an item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = new ItemStack(Items.AIR);
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item, double dx, double dy, double dz) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(dx, dy, dz);
        this.item = item;
    }

    public ItemStack getItem() {
        return this.item;
    }

    /**
     * The delay never counts down here, as nothing ticks it; the game's item lowers it each tick.
     */
    public boolean hasPickUpDelay() {
        return this.pickupDelay > 0;
    }

    public void setDefaultPickUpDelay() {
        this.pickupDelay = 10;
    }

    public void setNoPickUpDelay() {
        this.pickupDelay = 0;
    }
}

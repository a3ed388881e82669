// Stand-in for the game's ItemStack: one item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() {
        return this.item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public boolean isEmpty() {
        // Only air is empty because no count is kept; the game's stack is also empty at a count of
        // zero.
        return this.item == Items.AIR;
    }

    public ItemStack copy() {
        return new ItemStack(this.item);
    }

    public Component getHoverName() {
        return this.item.getName(this);
    }
}

// Stand-in for the game's Items: only those the mod and its tests use.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = new BlockItem(Blocks.AIR, new Item.Properties());
    public static final Item STONE = new BlockItem(Blocks.STONE, new Item.Properties());
    public static final Item FLINT_AND_STEEL = new Item(new Item.Properties());
}

// Stand-in for the game's Item: its description id and the block it places.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final String descriptionId;

    public Item(Item.Properties properties) {
        // Without an id the description id is null here, where the game throws.
        this.descriptionId = properties.id == null ? null : properties.descriptionPrefix + "."
                + properties.id.location().getNamespace() + "." + properties.id.location().getPath().replace('/', '.');
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(this.descriptionId);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private String descriptionPrefix = "item";

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.descriptionPrefix = "block";
            return this;
        }
    }
}

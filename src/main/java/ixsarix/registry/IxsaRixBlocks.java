/*
 * Registers eight TNT blocks, each with a matching block item, under the ixsarix namespace.
 * register copies vanilla TNT properties and sets the map colour to fire. It then hands them to a
 * factory that builds a TieredTntBlock or DirectionalTntBlock together with a creation method from
 * IxsaRixEntityTypes. Finally it registers the block and an item under the same id.
 */
package ixsarix.registry;

import java.util.function.BiFunction;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import ixsarix.block.DirectionalTntBlock;
import ixsarix.block.TieredTntBlock;

/**
 * The blocks are registered while this class initializes. Each block path matches an entity type
 * path in IxsaRixEntityTypes.
 */
public final class IxsaRixBlocks {
    /**
     * Both the block and its item are registered as ixsarix:resource_tnt, and the creation method
     * passed here is what links this block to the RESOURCE_TNT entity type.
     */
    public static final Block RESOURCE_TNT = register("resource_tnt",
            (id, properties) -> new TieredTntBlock(properties, IxsaRixEntityTypes::createResourceTnt));
    public static final Block STRONG_TNT = register("strong_tnt",
            (id, properties) -> new TieredTntBlock(properties, IxsaRixEntityTypes::createStrongTnt));
    public static final Block FORCEFUL_TNT = register("forceful_tnt",
            (id, properties) -> new TieredTntBlock(properties, IxsaRixEntityTypes::createForcefulTnt));
    /**
     * Directional blocks use DirectionalTntBlock instead of TieredTntBlock but get the same copied
     * properties.
     */
    public static final Block DIRECTIONAL_TNT = register("directional_tnt",
            (id, properties) -> new DirectionalTntBlock(properties, IxsaRixEntityTypes::createDirectionalTnt));
    public static final Block STRONG_RESOURCE_TNT = register("strong_resource_tnt",
            (id, properties) -> new TieredTntBlock(properties, IxsaRixEntityTypes::createStrongResourceTnt));
    public static final Block FORCEFUL_RESOURCE_TNT = register("forceful_resource_tnt",
            (id, properties) -> new TieredTntBlock(properties, IxsaRixEntityTypes::createForcefulResourceTnt));
    public static final Block STRONG_DIRECTIONAL_TNT = register("strong_directional_tnt",
            (id, properties) -> new DirectionalTntBlock(properties, IxsaRixEntityTypes::createStrongDirectionalTnt));
    public static final Block FORCEFUL_DIRECTIONAL_TNT = register("forceful_directional_tnt",
            (id, properties) -> new DirectionalTntBlock(properties, IxsaRixEntityTypes::createForcefulDirectionalTnt));

    private IxsaRixBlocks() {
    }

    /**
     * Empty; calling it loads this class, whose static fields run register for all eight blocks.
     */
    public static void initialize() {
    }

    private static Block register(String path, BiFunction<Identifier, BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("ixsarix", path);
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        // The block key is set on the properties before the factory runs, so the block is
        // constructed with its id already attached.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.ofFullCopy(Blocks.TNT)
                .mapColor(MapColor.FIRE)
                .setId(blockKey);

        // The block is registered before the item because the BlockItem below is built from this
        // registered instance.
        Block block = Registry.register(BuiltInRegistries.BLOCK, blockKey, factory.apply(id, properties));
        // useBlockDescriptionPrefix makes the item take its name from the block's translation key,
        // so one translation serves both.
        Registry.register(
                BuiltInRegistries.ITEM,
                itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix())
        );
        return block;
    }
}

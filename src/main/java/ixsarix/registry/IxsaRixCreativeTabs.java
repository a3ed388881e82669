/*
 * Registers one creative inventory tab, ixsarix:ixsarix, titled through a translation key, shown
 * with the strong TNT block as its icon and listing the eight blocks from IxsaRixBlocks.
 */
package ixsarix.registry;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class IxsaRixCreativeTabs {
    public static final ResourceKey<CreativeModeTab> IXSARIX_TAB_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("ixsarix", "ixsarix")
    );

    /**
     * The icon and display lambdas read IxsaRixBlocks only when they run, so creating this tab does
     * not itself initialize the blocks.
     */
    public static final CreativeModeTab IXSARIX_TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            IXSARIX_TAB_KEY,
            FabricCreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.ixsarix.ixsarix"))
                    .icon(() -> new ItemStack(IxsaRixBlocks.STRONG_TNT))
                    .displayItems((parameters, output) -> {
                        // Items appear in the tab in the order of these calls: the four base
                        // blocks first, then the strong and forceful resource and directional
                        // ones.
                        output.accept(IxsaRixBlocks.RESOURCE_TNT);
                        output.accept(IxsaRixBlocks.STRONG_TNT);
                        output.accept(IxsaRixBlocks.FORCEFUL_TNT);
                        output.accept(IxsaRixBlocks.DIRECTIONAL_TNT);
                        output.accept(IxsaRixBlocks.STRONG_RESOURCE_TNT);
                        output.accept(IxsaRixBlocks.FORCEFUL_RESOURCE_TNT);
                        output.accept(IxsaRixBlocks.STRONG_DIRECTIONAL_TNT);
                        output.accept(IxsaRixBlocks.FORCEFUL_DIRECTIONAL_TNT);
                    })
                    .build()
    );

    private IxsaRixCreativeTabs() {
    }

    /**
     * Empty; calling it loads the class so the tab registration in the static field runs.
     */
    public static void initialize() {
    }
}

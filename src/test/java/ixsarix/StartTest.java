/*
 * Checks the mod's start-up as the game performs it. The mod is loaded by TestWorld's static
 * initializer, which runs every fabric.mod.json entrypoint the first time a TestWorld member is
 * used. The first test reads the registries for the eight blocks with their items and entity
 * types, the eight particle types, and the creative tab's name, icon and item order. The second
 * asks a fresh client for a renderer per entity type and a particle per particle type. The third
 * blasts a stone cube with a near and a far player watching through separate clients and compares
 * their particle engines.
 */
package ixsarix;

import static ixsarix.TestWorld.ORIGIN;
import static ixsarix.TestWorld.light;
import static ixsarix.TestWorld.player;
import static ixsarix.TestWorld.stoneLevel;
import static ixsarix.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.HugeExplosionParticle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import ixsarix.registry.IxsaRixBlocks;
import ixsarix.registry.IxsaRixParticleTypes;

class StartTest {
    private static final List<String> BLOCKS = List.of("resource_tnt", "strong_tnt", "forceful_tnt", "directional_tnt",
            "strong_resource_tnt", "forceful_resource_tnt", "strong_directional_tnt", "forceful_directional_tnt");

    @Test
    void loadingThroughFabricModJsonRegistersTheBlocksEntitiesParticlesAndTab() {
        // One path names three registry entries at once: the block, its item and its primed entity
        // type, e.g. "strong_tnt" in all three.
        for (String path : BLOCKS) {
            Identifier id = Identifier.fromNamespaceAndPath(IxsaRix.MOD_ID, path);
            Block block = BuiltInRegistries.BLOCK.getValue(id);
            assertNotNull(block, path);
            // The block's item must be registered under the block's own id, not merely exist.
            assertEquals(id, BuiltInRegistries.ITEM.getKey(block.asItem()));
            assertNotNull(BuiltInRegistries.ENTITY_TYPE.getValue(id), path);
        }
        // Particle ids are family_kind, so two families times four kinds give eight ids, such as
        // "resource_flash" or "directional_smoke".
        for (String family : List.of("resource", "directional")) {
            for (String kind : List.of("explosion", "flash", "poof", "smoke")) {
                assertNotNull(BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.fromNamespaceAndPath(IxsaRix.MOD_ID, family + "_" + kind)));
            }
        }

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath(IxsaRix.MOD_ID, "ixsarix"));
        // The display items are filled only by buildContents, so this must run before
        // getDisplayItems is read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals("IxsaRix", tab.getDisplayName().getString());
        // The tab name and the item names come from the en_us.json that loadMods read, so wrong
        // translations fail here.
        assertEquals("Strong TNT", tab.getIconItem().getHoverName().getString());
        // List equality also checks order, so the tab must show the tiers in exactly this
        // sequence.
        assertEquals(List.of("Resource TNT", "Strong TNT", "Forceful TNT", "Directional TNT", "Strong Resource TNT",
                        "Forceful Resource TNT", "Strong Directional TNT", "Forceful Directional TNT"),
                tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
    }

    @Test
    void clientStartGivesEveryEntityTypeARendererAndEveryParticleTypeAProvider() {
        // The client builds its renderer map when constructed, from whatever renderers the client
        // entrypoints registered.
        Minecraft client = new Minecraft();
        // Every registered entity type is checked, not only the mod's, so any type without a
        // renderer fails.
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            assertNotNull(client.entityRenderers.get(type));
        }
        for (ParticleType<?> type : BuiltInRegistries.PARTICLE_TYPE) {
            // The cast assumes every registered particle type is a SimpleParticleType; the
            // particle's id is the failure message.
            assertNotNull(client.particleEngine.createParticle((SimpleParticleType) type, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                    BuiltInRegistries.PARTICLE_TYPE.getKey(type).toString());
        }
    }

    @Test
    void nearbyClientsShowTheFamilysFlashAndBlockParticlesAndFarOnesNothing() {
        assertEffects(IxsaRixBlocks.RESOURCE_TNT, IxsaRixParticleTypes.RESOURCE_FLASH, IxsaRixParticleTypes.RESOURCE_EXPLOSION,
                IxsaRixParticleTypes.RESOURCE_POOF, IxsaRixParticleTypes.RESOURCE_SMOKE);
        assertEffects(IxsaRixBlocks.DIRECTIONAL_TNT, IxsaRixParticleTypes.DIRECTIONAL_FLASH, IxsaRixParticleTypes.DIRECTIONAL_EXPLOSION,
                IxsaRixParticleTypes.DIRECTIONAL_POOF, IxsaRixParticleTypes.DIRECTIONAL_SMOKE);
    }

    private static void assertEffects(Block block, ParticleOptions flash, ParticleOptions explosion, ParticleOptions poof,
            ParticleOptions smoke) {
        // A radius of 5 gives an 11 by 11 by 11 cube of stone, 1331 blocks, before the TNT
        // replaces the centre.
        ServerLevel level = stoneLevel(5);
        level.setBlockAndUpdate(ORIGIN, block.defaultBlockState());
        Minecraft near = new Minecraft();
        Minecraft far = new Minecraft();
        // The near player stands ten blocks south of the TNT and lights it; the far one stands 64
        // blocks south.
        light(level, player(level, near, 0.5, 64.0, 10.5), ORIGIN);
        player(level, far, 0.5, 64.0, 64.5);
        // Counted after the TNT is placed, so this is 1330, and the difference below is exactly
        // what the blast broke.
        int stoneBefore = TestWorld.count(level, 5, Blocks.STONE);
        // Eighty ticks is the fuse, so the explosion happens on the last tick.
        tick(level, 80);
        int broken = stoneBefore - TestWorld.count(level, 5, Blocks.STONE);
        assertTrue(broken > 0);

        ParticleEngine particles = near.particleEngine;
        assertEquals(1, count(particles, flash));
        // Each broken block gives the near client one block particle, which is either a poof or a
        // smoke.
        assertEquals(broken, count(particles, poof) + count(particles, smoke));
        // Only the near client is ticked, so its particles age while the far client's stay as they
        // were.
        for (int i = 0; i < 8; i++) {
            near.tick();
        }
        assertEquals(0, count(particles, flash));
        // After eight client ticks the flash is gone and 48 explosion particles exist in its
        // place.
        assertEquals(48, count(particles, explosion));
        // The age fraction the flash sends must size these particles, as the game's explosion does, not move them.
        assertTrue(particles.particles.get(explosion).stream().allMatch(HugeExplosionParticle.class::isInstance));
        // The far client received nothing at all, not even the flash.
        assertTrue(far.particleEngine.particles.isEmpty());
    }

    /**
     * A type that never spawned has no list in the engine and counts as zero.
     */
    private static int count(ParticleEngine engine, ParticleOptions type) {
        return engine.particles.getOrDefault(type, List.of()).size();
    }
}

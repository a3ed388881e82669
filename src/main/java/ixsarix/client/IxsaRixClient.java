package ixsarix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.particle.HugeExplosionParticle;
import net.minecraft.client.particle.PlayerCloudParticle;
import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.client.renderer.entity.TntRenderer;

import ixsarix.client.particle.ColoredExplosionEmitterParticle;
import ixsarix.registry.IxsaRixEntityTypes;
import ixsarix.registry.IxsaRixParticleTypes;

/**
 * Client-only Fabric entrypoint for IxsaRix.
 *
 * <p>This is where the custom TNT entities are paired with renderers and the custom particle
 * types with their providers. These registrations depend on client-only classes.</p>
 *
 * <p>Keeping them out of {@link IxsaRix} avoids server/dedicated-server classloading issues.</p>
 */
public class IxsaRixClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each TNT entity type needs a renderer registration below, so a new type must be added
        // here as well.
        registerParticles();
        // Every custom TNT entity uses vanilla's TNT renderer.
        EntityRendererRegistry.register(IxsaRixEntityTypes.RESOURCE_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.STRONG_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.FORCEFUL_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.DIRECTIONAL_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.STRONG_RESOURCE_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.FORCEFUL_RESOURCE_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.STRONG_DIRECTIONAL_TNT, TntRenderer::new);
        EntityRendererRegistry.register(IxsaRixEntityTypes.FORCEFUL_DIRECTIONAL_TNT, TntRenderer::new);
    }

    /**
     * Each family has an explosion particle, a flash emitter that spawns that explosion particle,
     * a poof and a smoke. All but the flash reuse vanilla providers.
     */
    private static void registerParticles() {
        ParticleProviderRegistry particles = ParticleProviderRegistry.getInstance();

        // The vanilla providers are built from the sprite set that the pending overload hands in.
        particles.register(IxsaRixParticleTypes.RESOURCE_EXPLOSION,
                HugeExplosionParticle.Provider::new);
        // The flash renders nothing itself. It only spawns RESOURCE_EXPLOSION particles, so that
        // type needs its provider too.
        particles.register(IxsaRixParticleTypes.RESOURCE_FLASH,
                ColoredExplosionEmitterParticle.provider(IxsaRixParticleTypes.RESOURCE_EXPLOSION));
        particles.register(IxsaRixParticleTypes.RESOURCE_POOF,
                PlayerCloudParticle.Provider::new);
        particles.register(IxsaRixParticleTypes.RESOURCE_SMOKE,
                SmokeParticle.Provider::new);

        // This is the same layout as the resource family, using the directional types.
        particles.register(IxsaRixParticleTypes.DIRECTIONAL_EXPLOSION,
                HugeExplosionParticle.Provider::new);
        particles.register(IxsaRixParticleTypes.DIRECTIONAL_FLASH,
                ColoredExplosionEmitterParticle.provider(IxsaRixParticleTypes.DIRECTIONAL_EXPLOSION));
        particles.register(IxsaRixParticleTypes.DIRECTIONAL_POOF,
                PlayerCloudParticle.Provider::new);
        particles.register(IxsaRixParticleTypes.DIRECTIONAL_SMOKE,
                SmokeParticle.Provider::new);
    }
}

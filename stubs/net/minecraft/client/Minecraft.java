// Stand-in for the game's client: its level, particles and entity renderers; no window and no drawing.
package net.minecraft.client;

import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    public final ClientLevel level = new ClientLevel(this);
    public final ParticleEngine particleEngine = new ParticleEngine(this.level);
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers =
            EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());

    /**
     * Unlike the game's client, whose tick also runs its level and screens, this tick only
     * advances particles.
     */
    public void tick() {
        this.particleEngine.tick();
    }
}

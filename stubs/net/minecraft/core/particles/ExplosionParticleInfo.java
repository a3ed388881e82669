// Stand-in for the game's ExplosionParticleInfo: a particle an explosion shows for its broken blocks.
package net.minecraft.core.particles;

public record ExplosionParticleInfo(ParticleOptions particle, float scaling, float speed) {
}

// Stand-in for the game's ParticleOptions: what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}

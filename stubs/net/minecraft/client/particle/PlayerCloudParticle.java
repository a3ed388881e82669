// Stand-in for the game's cloud particle: its provider, built from a sprite set, makes a particle that draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class PlayerCloudParticle {
    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle createParticle(SimpleParticleType options, ClientLevel level, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
            return new NoRenderParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}

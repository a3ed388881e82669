/*
 * A client particle that draws nothing itself and, for a fixed number of ticks, scatters a chosen
 * particle type around its position. provider captures the type to emit in a lambda; each emitter
 * it builds then spawns that type six times per tick until its age reaches the lifetime and it
 * removes itself.
 */
package ixsarix.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;

public class ColoredExplosionEmitterParticle extends NoRenderParticle {
    private static final int PARTICLES_PER_TICK = 6;
    private static final int VANILLA_EXPLOSION_EMITTER_LIFETIME = 8;
    private static final double SPREAD = 4.0;

    private final SimpleParticleType emittedParticle;

    private ColoredExplosionEmitterParticle(
            ClientLevel level,
            double x,
            double y,
            double z,
            SimpleParticleType emittedParticle
    ) {
        super(level, x, y, z, 0.0, 0.0, 0.0);
        this.lifetime = VANILLA_EXPLOSION_EMITTER_LIFETIME;
        this.emittedParticle = emittedParticle;
    }

    @Override
    public void tick() {
        for (int i = 0; i < PARTICLES_PER_TICK; i++) {
            // Each offset is the difference of two uniform values in [0, 1), so it falls strictly
            // between -SPREAD and SPREAD (here -4 and 4 blocks) and is more likely near the center
            // than at the edges.
            double x = this.x + (this.random.nextDouble() - this.random.nextDouble()) * SPREAD;
            double y = this.y + (this.random.nextDouble() - this.random.nextDouble()) * SPREAD;
            double z = this.z + (this.random.nextDouble() - this.random.nextDouble()) * SPREAD;
            // The cast to float keeps this from being integer division; with a lifetime of 8, ages
            // 0 through 7 pass 0.0, 0.125, up to 0.875 to the emitted particle as its x speed.
            double ageFraction = (float)this.age / this.lifetime;
            this.level.addParticle(this.emittedParticle, x, y, z, ageFraction, 0.0, 0.0);
        }

        this.age++;
        // Age rises by one per tick, so the emitter is removed after its eighth tick, having
        // spawned 8 × 6 = 48 particles.
        if (this.age == this.lifetime) {
            this.remove();
        }
    }

    /**
     * The returned provider ignores the incoming type, speeds and random source; only the level,
     * the position and the captured emittedParticle reach the constructor.
     */
    public static ParticleProvider<SimpleParticleType> provider(SimpleParticleType emittedParticle) {
        return (type, level, x, y, z, xSpeed, ySpeed, zSpeed, random) ->
                new ColoredExplosionEmitterParticle(level, x, y, z, emittedParticle);
    }
}

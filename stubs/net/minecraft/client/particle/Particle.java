// Stand-in for the game's Particle: a position, an age and a lifetime; no movement or drawing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double x;
    protected double y;
    protected double z;
    protected int age;
    /**
     * The lifetime is fixed at 20 ticks here; the game's Particle picks a random one.
     */
    protected int lifetime = 20;
    private boolean removed;

    /**
     * The speed arguments are ignored here; the game's Particle keeps them as its motion.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        if (this.age++ >= this.lifetime) {
            remove();
        }
    }

    public void remove() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !this.removed;
    }
}

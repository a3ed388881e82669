// Stand-in for the game's ClientLevel: here only the place the client's particles are added.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;

public class ClientLevel {
    private final Minecraft minecraft;

    public ClientLevel(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.minecraft.particleEngine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}

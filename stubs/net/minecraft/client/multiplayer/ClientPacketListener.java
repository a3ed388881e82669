// Stand-in for the game's ClientPacketListener: shows what the server's packets tell the client.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ExplosionParticleInfo;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class ClientPacketListener {
    private final Minecraft minecraft;
    private final RandomSource random = RandomSource.create();

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    // The explosion particle at the centre, then one block particle per removed block, spread over the radius.
    public void handleExplosion(ClientboundExplodePacket packet) {
        ClientLevel level = this.minecraft.level;
        Vec3 center = packet.center();
        level.addParticle(packet.explosionParticle(), center.x(), center.y(), center.z(), 1.0, 0.0, 0.0);
        for (int i = 0; i < packet.blockCount(); i++) {
            ExplosionParticleInfo info = packet.blockParticles().getRandomOrThrow(this.random);
            Vec3 direction = new Vec3(this.random.nextDouble() - 0.5, this.random.nextDouble() - 0.5, this.random.nextDouble() - 0.5)
                    .normalize();
            Vec3 offset = direction.scale(packet.radius() * this.random.nextDouble());
            Vec3 speed = direction.scale(info.speed());
            level.addParticle(info.particle(), center.x() + offset.x(), center.y() + offset.y(), center.z() + offset.z(),
                    speed.x(), speed.y(), speed.z());
        }
    }
}

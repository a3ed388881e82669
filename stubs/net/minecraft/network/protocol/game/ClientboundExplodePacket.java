// Stand-in for the game's ClientboundExplodePacket: the effects of an explosion sent to a client.
package net.minecraft.network.protocol.game;

import java.util.Optional;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ExplosionParticleInfo;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.phys.Vec3;

public record ClientboundExplodePacket(
        Vec3 center,
        float radius,
        int blockCount,
        Optional<Vec3> playerKnockback,
        ParticleOptions explosionParticle,
        Holder<SoundEvent> explosionSound,
        WeightedList<ExplosionParticleInfo> blockParticles
) implements Packet<ClientPacketListener> {
    @Override
    public void handle(ClientPacketListener handler) {
        handler.handleExplosion(this);
    }
}

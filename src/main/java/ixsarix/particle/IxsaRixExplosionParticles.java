/*
 * Sends explosion effects to nearby players without running an explosion in the world. Every
 * overload ends in one ClientboundExplodePacket per player, so clients play the explosion sound,
 * show the chosen particles and apply any knockback the packet carries, while this code changes no
 * blocks or entities on the server. The level overloads filter players by distance and forward to
 * the per-player overload, which picks the main particle and builds the block-particle list.
 */
package ixsarix.particle;

import java.util.Optional;

import net.minecraft.core.particles.ExplosionParticleInfo;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.phys.Vec3;

public final class IxsaRixExplosionParticles {
    /**
     * Squared so it can be compared with distanceToSqr without a square root; the limit is 64
     * blocks, so a player 50 blocks away gives 2500, which is below 4096, and receives the packet.
     */
    public static final double EXPLOSION_PACKET_RANGE_SQUARED = 64.0 * 64.0;

    private IxsaRixExplosionParticles() {
    }

    public static void sendVanillaControlledExplosion(
            ServerLevel level,
            Vec3 center,
            float power,
            int removedBlockCount,
            boolean small,
            ParticleOptions smallExplosionParticle,
            ParticleOptions largeExplosionParticle,
            ParticleOptions poofParticle,
            ParticleOptions smokeParticle
    ) {
        // Optional.empty() means the packet carries no knockback vector for any player.
        sendVanillaControlledExplosion(
                level,
                center,
                power,
                removedBlockCount,
                Optional.empty(),
                small,
                smallExplosionParticle,
                largeExplosionParticle,
                poofParticle,
                smokeParticle
        );
    }

    public static void sendVanillaControlledExplosion(
            ServerLevel level,
            Vec3 center,
            float power,
            int removedBlockCount,
            Optional<Vec3> knockbackOverride,
            boolean small,
            ParticleOptions smallExplosionParticle,
            ParticleOptions largeExplosionParticle,
            ParticleOptions poofParticle,
            ParticleOptions smokeParticle
    ) {
        for (ServerPlayer player : level.players()) {
            // The test is strict, so a player exactly 64 blocks away (4096) is skipped, and only
            // players of this one level are considered.
            if (player.distanceToSqr(center) >= EXPLOSION_PACKET_RANGE_SQUARED) {
                continue;
            }

            // The same knockbackOverride vector is sent to every player in range, and nothing here
            // scales it by each player's distance.
            sendVanillaControlledExplosion(
                    player,
                    center,
                    power,
                    removedBlockCount,
                    knockbackOverride,
                    small,
                    smallExplosionParticle,
                    largeExplosionParticle,
                    poofParticle,
                    smokeParticle
            );
        }
    }

    public static void sendVanillaControlledExplosion(
            ServerPlayer player,
            Vec3 center,
            float power,
            int removedBlockCount,
            Optional<Vec3> knockbackOverride,
            boolean small,
            ParticleOptions smallExplosionParticle,
            ParticleOptions largeExplosionParticle,
            ParticleOptions poofParticle,
            ParticleOptions smokeParticle
    ) {
        // A small explosion shows the single explosion particle; a larger one shows the emitter.
        ParticleOptions explosionParticle = small
                ? smallExplosionParticle
                : largeExplosionParticle;
        // Rebuilt on every call, with two entries the client draws from for the removed-block
        // particles: poof with a first float of 0.5 and smoke with 1.0, both with a second float
        // of 1.0.
        WeightedList<ExplosionParticleInfo> blockParticles = WeightedList.<ExplosionParticleInfo>builder()
                .add(new ExplosionParticleInfo(
                        poofParticle,
                        0.5F,
                        1.0F
                ))
                .add(new ExplosionParticleInfo(
                        smokeParticle,
                        1.0F,
                        1.0F
                ))
                .build();
        // power and removedBlockCount go into the packet unchanged, and the sound is always the
        // generic explosion.
        player.connection.send(new ClientboundExplodePacket(
                center,
                power,
                removedBlockCount,
                knockbackOverride,
                explosionParticle,
                SoundEvents.GENERIC_EXPLODE,
                blockParticles
        ));
    }
}

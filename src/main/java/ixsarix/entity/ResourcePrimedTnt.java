/*
 * Primed TNT that runs a server explosion which breaks blocks but keeps nearby item entities
 * alive. Before exploding, explodeTnt snapshots each live item entity in a box around the blast
 * center and makes it invulnerable; after the explosion returns, a finally block resets each saved
 * flag and re-adds copies of any items removed anyway. It then sends resource-colored explosion
 * effects itself to players in range, with each player's knockback. The subclass tiers change only
 * the power and fire flag.
 */
package ixsarix.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerExplosion;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ixsarix.particle.IxsaRixExplosionParticles;
import ixsarix.registry.IxsaRixParticleTypes;

/**
 * Resource TNT breaks blocks like a normal explosion but leaves dropped items alone.
 *
 * <p>Item entities within the blast range are made invulnerable for the duration of the
 * explosion and their prior state is restored afterward; any that were removed anyway are
 * recreated from a snapshot taken before the blast.</p>
 */
public class ResourcePrimedTnt extends TieredPrimedTnt {
    /**
     * Same power as vanilla TNT; the forceful resource tier passes its own power through the
     * protected constructors.
     */
    public static final float EXPLOSION_POWER = 4.0F;

    /**
     * Passed straight to ServerExplosion as its fire flag.
     */
    private final boolean ignitesFire;

    public ResourcePrimedTnt(EntityType<? extends ResourcePrimedTnt> type, Level level) {
        this(type, level, EXPLOSION_POWER, false);
    }

    public ResourcePrimedTnt(
            EntityType<? extends ResourcePrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        this(type, level, x, y, z, owner, blockState, EXPLOSION_POWER, false);
    }

    protected ResourcePrimedTnt(EntityType<? extends ResourcePrimedTnt> type, Level level, float explosionPower, boolean ignitesFire) {
        super(type, level, explosionPower);
        this.ignitesFire = ignitesFire;
    }

    protected ResourcePrimedTnt(
            EntityType<? extends ResourcePrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState,
            float explosionPower,
            boolean ignitesFire
    ) {
        super(type, level, x, y, z, owner, blockState, explosionPower);
        this.ignitesFire = ignitesFire;
    }

    @Override
    protected void explodeTnt() {
        // Only the server runs the explosion; on a client level nothing happens.
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // The explosion is built and run directly so the saved ItemEntity state can be restored
        // right after it returns.
        Vec3 center = new Vec3(this.getX(), this.getY(0.0625), this.getZ());
        // Protection must be in place before explode runs, because the explosion damages entities
        // while it runs.
        ProtectedItemEntities protectedItems = protectNearbyItemEntities(serverLevel, center);
        // Default explosion damage source, this entity as source, no damage calculator.
        ServerExplosion explosion = new ServerExplosion(
                serverLevel,
                this,
                Explosion.getDefaultDamageSource(this.level(), this),
                null,
                center,
                this.explosionPower(),
                this.ignitesFire,
                Explosion.BlockInteraction.DESTROY
        );
        int brokenBlocks;
        // The finally block resets flags and recreates items even if explode throws; the exception
        // still propagates and no effects are sent.
        try {
            brokenBlocks = explosion.explode();
        } finally {
            protectedItems.restore(serverLevel);
        }
        // Effects go out only after items are restored, using the broken-block count explode
        // returned.
        sendVanillaExplosionEffects(serverLevel, explosion, brokenBlocks);
    }

    private ProtectedItemEntities protectNearbyItemEntities(ServerLevel level, Vec3 center) {
        // Power 4 gives 4 × 2 + 1 = 9, so the box is 18 blocks wide, reaching 9 from the center on
        // each axis; power 12 gives 25 and a 50-block box.
        double damageRange = this.explosionPower() * 2.0 + 1.0;
        AABB affectedArea = AABB.ofSize(center, damageRange * 2.0, damageRange * 2.0, damageRange * 2.0);
        // This entity is excluded and the filter keeps only item entities, so the cast below
        // cannot fail.
        List<Entity> affectedEntities = level.getEntities(this, affectedArea,
                entity -> entity instanceof ItemEntity);

        Map<ItemEntity, Boolean> invulnerabilityStates = new HashMap<>();
        List<ItemSnapshot> snapshots = new ArrayList<>();
        for (Entity entity : affectedEntities) {
            ItemEntity itemEntity = (ItemEntity)entity;
            // Removed entities and empty stacks are neither protected nor recreated later.
            if (itemEntity.isRemoved() || itemEntity.getItem().isEmpty()) {
                continue;
            }

            // The snapshot is taken before the flag changes, so it records the original
            // invulnerability, which any recreated copy gets back.
            snapshots.add(ItemSnapshot.capture(itemEntity));
            boolean originalInvulnerable = itemEntity.isInvulnerable();
            invulnerabilityStates.put(itemEntity, originalInvulnerable);
            // Items already invulnerable are left as they are; the map still stores their original
            // true so restore writes the same value back.
            if (!originalInvulnerable) {
                itemEntity.setInvulnerable(true);
            }
        }

        return new ProtectedItemEntities(invulnerabilityStates, snapshots);
    }

    private void sendVanillaExplosionEffects(ServerLevel level, ServerExplosion explosion, int brokenBlocks) {
        Vec3 center = explosion.center();
        boolean small = explosion.isSmall();
        for (ServerPlayer player : level.players()) {
            // Only players within 64 blocks receive the effects.
            if (player.distanceToSqr(center) >= IxsaRixExplosionParticles.EXPLOSION_PACKET_RANGE_SQUARED) {
                continue;
            }

            // Players the explosion recorded as hit get their knockback vector; anyone else in
            // range gets an empty Optional.
            var knockback = Optional.ofNullable(explosion.getHitPlayers().get(player));
            IxsaRixExplosionParticles.sendVanillaControlledExplosion(
                    player,
                    center,
                    this.explosionPower(),
                    brokenBlocks,
                    knockback,
                    small,
                    IxsaRixParticleTypes.RESOURCE_EXPLOSION,
                    IxsaRixParticleTypes.RESOURCE_FLASH,
                    IxsaRixParticleTypes.RESOURCE_POOF,
                    IxsaRixParticleTypes.RESOURCE_SMOKE
            );
        }
    }

    private record ProtectedItemEntities(
            Map<ItemEntity, Boolean> invulnerabilityStates,
            List<ItemSnapshot> snapshots
    ) {
        private void restore(ServerLevel level) {
            // Entities removed during the blast are skipped here; the snapshot loop below handles
            // them.
            for (var entry : this.invulnerabilityStates.entrySet()) {
                ItemEntity itemEntity = entry.getKey();
                if (!itemEntity.isRemoved()) {
                    itemEntity.setInvulnerable(entry.getValue());
                }
            }

            // Item entities that were removed despite the protection are recreated from their snapshots.
            for (ItemSnapshot snapshot : this.snapshots) {
                // Each snapshot keeps the original entity reference, so removal is checked on that
                // same object.
                if (snapshot.item.isRemoved()) {
                    level.addFreshEntity(snapshot.recreate(level));
                }
            }
        }
    }

    /**
     * Holds the entity reference plus its position, motion and invulnerability as they were before
     * the blast.
     */
    private record ItemSnapshot(
            ItemEntity item,
            Vec3 position,
            Vec3 movement,
            boolean invulnerable
    ) {
        private static ItemSnapshot capture(ItemEntity item) {
            return new ItemSnapshot(item, item.position(), item.getDeltaMovement(), item.isInvulnerable());
        }

        /**
         * The stack is copied from the removed entity when this runs, while position, motion and
         * the invulnerable flag come from capture time.
         */
        private ItemEntity recreate(Level level) {
            ItemEntity recreated = new ItemEntity(
                    level,
                    this.position.x(),
                    this.position.y(),
                    this.position.z(),
                    this.item.getItem().copy(),
                    this.movement.x(),
                    this.movement.y(),
                    this.movement.z()
            );
            // The captured flag, not the forced true, so the copy ends up in the state the item
            // had before the blast.
            recreated.setInvulnerable(this.invulnerable);
            // Only whether a pickup delay was set is carried over, not its remaining length.
            if (item.hasPickUpDelay()) {
                recreated.setDefaultPickUpDelay();
            } else {
                recreated.setNoPickUpDelay();
            }
            return recreated;
        }
    }
}

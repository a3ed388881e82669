// Stand-in for the game's ServerExplosion: breaks the breakable blocks within its radius and hits the entities in reach.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ServerExplosion implements Explosion {
    private final ServerLevel level;
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    private final boolean fire;
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public ServerExplosion(ServerLevel level, Entity source, DamageSource damageSource,
            ExplosionDamageCalculator damageCalculator, Vec3 center, float radius, boolean fire,
            Explosion.BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.center = center;
        this.radius = radius;
        this.fire = fire;
    }

    // Returns the number of blocks broken; their drops appear after the entities are hit.
    public int explode() {
        List<BlockPos> broken = new ArrayList<>();
        BlockPos origin = BlockPos.containing(this.center.x(), this.center.y(), this.center.z());
        int reach = (int) Math.ceil(this.radius);
        for (int x = -reach; x <= reach; x++) {
            for (int y = -reach; y <= reach; y++) {
                for (int z = -reach; z <= reach; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    BlockState state = this.level.getBlockState(pos);
                    // Breaks every non-air block with a destroy time of zero or more whose centre
                    // lies within the radius, where the game casts rays that weaken with each
                    // block's blast resistance.
                    if (!state.isAir() && state.getDestroySpeed(this.level, pos) >= 0.0F
                            && pos.getCenter().distanceToSqr(this.center) <= this.radius * this.radius) {
                        broken.add(pos);
                    }
                }
            }
        }

        double damageRange = this.radius * 2.0 + 1.0;
        AABB area = AABB.ofSize(this.center, damageRange * 2.0, damageRange * 2.0, damageRange * 2.0);
        for (Entity entity : this.level.getEntities(this.source, area, entity -> true)) {
            double distance = Math.sqrt(entity.distanceToSqr(this.center));
            // Reaches twice the radius plus one, only discards item entities and records player
            // push, where the game stops at twice the radius and deals damage weighted by
            // exposure.
            if (distance > damageRange) {
                continue;
            }
            if (entity instanceof ItemEntity && !entity.isInvulnerable()) {
                entity.discard();
            } else if (entity instanceof Player player) {
                this.hitPlayers.put(player, entity.position().subtract(this.center).normalize().scale(1.0 - distance / damageRange));
            }
        }

        broken.forEach(pos -> this.level.destroyBlock(pos, true, this.source, 512));
        BlockState fireState = Blocks.FIRE.defaultBlockState();
        for (BlockPos pos : broken) {
            if (this.fire && this.level.getRandom().nextInt(3) == 0 && fireState.canSurvive(this.level, pos)) {
                this.level.setBlockAndUpdate(pos, fireState);
            }
        }
        return broken.size();
    }

    public Vec3 center() {
        return this.center;
    }

    public boolean isSmall() {
        return this.radius < 2.0F;
    }

    public Map<Player, Vec3> getHitPlayers() {
        return this.hitPlayers;
    }
}

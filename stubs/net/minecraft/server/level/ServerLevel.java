// Stand-in for the game's ServerLevel: ticks its entities and runs explosions; no chunks, physics or saving.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerExplosion;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public ServerLevel(RandomSource random) {
        super(random);
    }

    public List<ServerPlayer> players() {
        return this.entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public void tick() {
        for (Entity entity : List.copyOf(this.entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        this.entities.removeIf(Entity::isRemoved);
    }

    @Override
    public void explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator,
            double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        // The interaction argument is ignored and blocks are always destroyed; the game derives
        // the block interaction from it and its game rules.
        new ServerExplosion(this, source, damageSource, damageCalculator, new Vec3(x, y, z), radius, fire,
                Explosion.BlockInteraction.DESTROY).explode();
    }
}

// Stand-in for the game's DamageSource: the entity that deals the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity directEntity) {
}

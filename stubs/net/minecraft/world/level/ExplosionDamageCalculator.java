// Stand-in for the game's ExplosionDamageCalculator.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}

// Stand-in for the game's MapColor: only the colour the mod uses.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor FIRE = new MapColor();
}

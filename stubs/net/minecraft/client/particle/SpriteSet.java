// Stand-in for the game's SpriteSet: the textures a particle definition lists.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.Identifier;

public record SpriteSet(List<Identifier> sprites) {
}

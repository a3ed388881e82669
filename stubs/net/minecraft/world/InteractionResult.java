// Stand-in for the game's InteractionResult: only the results the mod and the game's defaults give.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    TRY_WITH_EMPTY_HAND
}

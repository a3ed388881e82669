// Stand-in for the game's SoundEvents: only the sound the mod uses.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Holder<SoundEvent> GENERIC_EXPLODE =
            Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("entity.generic.explode")));
}

// Stand-in for the game's Explosion.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface Explosion {
    static DamageSource getDefaultDamageSource(Level level, Entity source) {
        return new DamageSource(source);
    }

    /**
     * DESTROY is the only value here, while the game's BlockInteraction also has KEEP,
     * DESTROY_WITH_DECAY and TRIGGER_BLOCK.
     */
    enum BlockInteraction {
        DESTROY
    }
}

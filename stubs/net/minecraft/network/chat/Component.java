// Stand-in for the game's Component: text that a translation key names.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();

    static Component translatable(String key) {
        return () -> Language.getInstance().getOrDefault(key);
    }
}

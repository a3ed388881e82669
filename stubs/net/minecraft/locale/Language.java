// Stand-in for the game's Language: the translations of the loaded lang files.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    /**
     * Starts empty until load is called; the game's instance holds its default language from
     * startup.
     */
    private static final Language INSTANCE = new Language();

    private final Map<String, String> translations = new HashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    public void load(InputStream json) {
        JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(entry -> this.translations.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public String getOrDefault(String key) {
        return this.translations.getOrDefault(key, key);
    }
}

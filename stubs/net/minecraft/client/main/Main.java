// Stand-in for the game's client start with Fabric Loader: runs the entrypoints of each fabric.mod.json on the
// class path, starts the client and shows the creative tabs as text. -Dfabric-api.datagen runs data generation instead.
package net.minecraft.client.main;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class Main {
    public static void main(String[] args) throws Exception {
        boolean dataGeneration = System.getProperty("fabric-api.datagen") != null;
        loadMods(dataGeneration);
        if (dataGeneration) {
            System.out.println("Data generation finished");
            return;
        }
        new Minecraft();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            System.out.println("[" + tab.getDisplayName().getString() + "] icon: " + tab.getIconItem().getHoverName().getString());
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + stack.getHoverName().getString());
            }
        }
    }

    // Runs the main entrypoints, then the client ones (fabric-datagen ones for data generation), and loads the lang file.
    public static void loadMods(boolean dataGeneration) throws Exception {
        // Each mod's main and client entrypoints run before the next mod's, whereas Fabric Loader
        // runs every mod's main entrypoints before any client ones.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStream json = url.openStream()) {
                mod = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(main)).onInitialize();
            }
            if (dataGeneration) {
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("fabric-datagen")) {
                    ((DataGeneratorEntrypoint) create(entrypoint)).onInitializeDataGenerator(new FabricDataGenerator());
                }
            } else {
                for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) create(client)).onInitializeClient();
                }
            }
            try (InputStream lang = Main.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
                if (lang != null) {
                    Language.getInstance().load(lang);
                }
            }
        }
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Only a class name with a no-argument constructor works here; Fabric Loader also accepts
        // method and field references written with ::.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }
}

// Stand-in for the game's EntityRenderers: a renderer for every registered entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        // Every registered type needs a provider here; the game exempts the player type, whose
        // renderers it builds separately.
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            EntityRendererProvider<?> provider = PROVIDERS.get(type);
            if (provider == null) {
                throw new IllegalStateException("No entity renderer for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
            }
            renderers.put(type, provider.create(context));
        }
        return renderers;
    }
}

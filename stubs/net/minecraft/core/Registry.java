// Stand-in for the game's Registry: each value under one id, kept in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    /**
     * Registrations are accepted at any time here; the game freezes its built-in registries after
     * startup and then rejects new entries.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        registry.ids.put(value, id);
        return value;
    }

    public Identifier getKey(T value) {
        return this.ids.get(value);
    }

    public T getValue(Identifier id) {
        return this.byId.get(id);
    }

    @Override
    public Iterator<T> iterator() {
        return this.byId.values().iterator();
    }
}

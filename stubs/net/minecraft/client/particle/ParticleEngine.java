// Stand-in for the game's ParticleEngine: makes particles with the providers of their types and ticks them.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public static final Map<ParticleType<?>, Function<SpriteSet, ParticleProvider<?>>> SPRITE_PROVIDERS = new HashMap<>();

    public final Map<ParticleOptions, List<Particle>> particles = new HashMap<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>(PROVIDERS);
    private final ClientLevel level;
    private final RandomSource random = RandomSource.create();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
        SPRITE_PROVIDERS.forEach((type, provider) ->
                this.providers.put(type, provider.apply(loadSprites(BuiltInRegistries.PARTICLE_TYPE.getKey(type)))));
    }

    /**
     * Reads the definition from the classpath when the engine is built; the game loads particle
     * definitions through its resource reload.
     */
    private static SpriteSet loadSprites(Identifier id) {
        String path = "/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        try (InputStream json = ParticleEngine.class.getResourceAsStream(path)) {
            if (json == null) {
                throw new IllegalStateException("Missing particle definition " + path);
            }
            List<Identifier> sprites = new ArrayList<>();
            JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("textures").forEach(texture -> sprites.add(Identifier.parse(texture.getAsString())));
            return new SpriteSet(sprites);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z,
            double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.getType());
        if (provider == null) {
            return null;
        }
        Particle particle = provider.createParticle(options, this.level, x, y, z, xSpeed, ySpeed, zSpeed, this.random);
        this.particles.computeIfAbsent(options, key -> new ArrayList<>()).add(particle);
        return particle;
    }

    public void tick() {
        for (List<Particle> ofOneType : List.copyOf(this.particles.values())) {
            List.copyOf(ofOneType).forEach(Particle::tick);
        }
        this.particles.values().forEach(ofOneType -> ofOneType.removeIf(particle -> !particle.isAlive()));
    }
}

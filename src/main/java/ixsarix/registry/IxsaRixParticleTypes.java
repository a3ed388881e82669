/*
 * Declares eight simple particle types: an explosion, flash, poof and smoke variant for each of
 * the resource and directional groups. SimpleParticleType is itself a ParticleOptions, so these
 * fields can be passed straight to methods that take particle options.
 */
package ixsarix.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * The particle types are registered under ixsarix:<path> when this class first initializes, which
 * initialize() forces.
 */
public final class IxsaRixParticleTypes {
    public static final SimpleParticleType RESOURCE_EXPLOSION = register("resource_explosion");
    public static final SimpleParticleType RESOURCE_FLASH = register("resource_flash");
    public static final SimpleParticleType RESOURCE_POOF = register("resource_poof");
    public static final SimpleParticleType RESOURCE_SMOKE = register("resource_smoke");
    public static final SimpleParticleType DIRECTIONAL_EXPLOSION = register("directional_explosion");
    public static final SimpleParticleType DIRECTIONAL_FLASH = register("directional_flash");
    public static final SimpleParticleType DIRECTIONAL_POOF = register("directional_poof");
    public static final SimpleParticleType DIRECTIONAL_SMOKE = register("directional_smoke");

    private IxsaRixParticleTypes() {
    }

    public static void initialize() {
    }

    /**
     * Each call creates a new type through FabricParticleTypes.simple() and returns the instance
     * the registry stored, so each field holds its registered value.
     */
    private static SimpleParticleType register(String path) {
        return Registry.register(
                BuiltInRegistries.PARTICLE_TYPE,
                Identifier.fromNamespaceAndPath("ixsarix", path),
                FabricParticleTypes.simple()
        );
    }
}

/*
 * Registers eight primed-TNT entity types under the same ixsarix paths the blocks use and provides
 * one creation method for each type. Each builder takes the (EntityType, Level) constructor
 * through ::new, while each create method calls the position, owner and block-state constructor
 * with its own registered type. IxsaRixBlocks passes these create methods to its blocks, so each
 * block is paired with the entity type of the same path.
 */
package ixsarix.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ixsarix.entity.DirectionalPrimedTnt;
import ixsarix.entity.ForcefulDirectionalPrimedTnt;
import ixsarix.entity.ForcefulPrimedTnt;
import ixsarix.entity.ForcefulResourcePrimedTnt;
import ixsarix.entity.ResourcePrimedTnt;
import ixsarix.entity.StrongDirectionalPrimedTnt;
import ixsarix.entity.StrongPrimedTnt;
import ixsarix.entity.StrongResourcePrimedTnt;

public final class IxsaRixEntityTypes {
    /**
     * All eight types share a 0.98 by 0.98 box, a client tracking range of 10 and an update
     * interval of 10; only the entity class and the path differ.
     */
    public static final EntityType<ResourcePrimedTnt> RESOURCE_TNT = register(
            "resource_tnt",
            EntityType.Builder.<ResourcePrimedTnt>of(ResourcePrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<StrongPrimedTnt> STRONG_TNT = register(
            "strong_tnt",
            EntityType.Builder.<StrongPrimedTnt>of(StrongPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<ForcefulPrimedTnt> FORCEFUL_TNT = register(
            "forceful_tnt",
            EntityType.Builder.<ForcefulPrimedTnt>of(ForcefulPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<DirectionalPrimedTnt> DIRECTIONAL_TNT = register(
            "directional_tnt",
            EntityType.Builder.<DirectionalPrimedTnt>of(DirectionalPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<StrongResourcePrimedTnt> STRONG_RESOURCE_TNT = register(
            "strong_resource_tnt",
            EntityType.Builder.<StrongResourcePrimedTnt>of(StrongResourcePrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<ForcefulResourcePrimedTnt> FORCEFUL_RESOURCE_TNT = register(
            "forceful_resource_tnt",
            EntityType.Builder.<ForcefulResourcePrimedTnt>of(ForcefulResourcePrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<StrongDirectionalPrimedTnt> STRONG_DIRECTIONAL_TNT = register(
            "strong_directional_tnt",
            EntityType.Builder.<StrongDirectionalPrimedTnt>of(StrongDirectionalPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    public static final EntityType<ForcefulDirectionalPrimedTnt> FORCEFUL_DIRECTIONAL_TNT = register(
            "forceful_directional_tnt",
            EntityType.Builder.<ForcefulDirectionalPrimedTnt>of(ForcefulDirectionalPrimedTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .clientTrackingRange(10)
                    .updateInterval(10)
    );

    private IxsaRixEntityTypes() {
    }

    /**
     * Empty; calling it loads the class so the static fields register all eight types during
     * startup.
     */
    public static void initialize() {
    }

    /**
     * Every create method has this same parameter list and returns PrimedTnt, so IxsaRixBlocks can
     * pass any of them where a block expects a creation function.
     */
    public static PrimedTnt createResourceTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        // RESOURCE_TNT is read at call time, and calling this static method has already loaded the
        // class and run its register call.
        return new ResourcePrimedTnt(RESOURCE_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createStrongTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new StrongPrimedTnt(STRONG_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createForcefulTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new ForcefulPrimedTnt(FORCEFUL_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createDirectionalTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new DirectionalPrimedTnt(DIRECTIONAL_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createStrongResourceTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        // The type passed must match the class built, here STRONG_RESOURCE_TNT for
        // StrongResourcePrimedTnt; the bound EntityType<? extends StrongResourcePrimedTnt> on that
        // constructor enforces this.
        return new StrongResourcePrimedTnt(STRONG_RESOURCE_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createForcefulResourceTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new ForcefulResourcePrimedTnt(FORCEFUL_RESOURCE_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createStrongDirectionalTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new StrongDirectionalPrimedTnt(STRONG_DIRECTIONAL_TNT, level, x, y, z, owner, blockState);
    }

    public static PrimedTnt createForcefulDirectionalTnt(
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        return new ForcefulDirectionalPrimedTnt(FORCEFUL_DIRECTIONAL_TNT, level, x, y, z, owner, blockState);
    }

    /**
     * Registry.register returns the value passed in, so the result is the builder's EntityType<T>.
     */
    private static <T extends PrimedTnt> EntityType<T> register(String path, EntityType.Builder<T> builder) {
        // Uses the same namespace and path scheme as IxsaRixBlocks, so strong_tnt yields
        // ixsarix:strong_tnt for both the block and this entity type.
        Identifier id = Identifier.fromNamespaceAndPath("ixsarix", path);
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, id);
        // build is given the same key the type is then registered under, so the built type and its
        // registry entry agree on the id.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }
}

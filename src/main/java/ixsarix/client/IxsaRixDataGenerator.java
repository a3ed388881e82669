package ixsarix.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Fabric data generation entrypoint.
 *
 * <p>The mod does not currently generate assets or data.</p>
 */
public class IxsaRixDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Empty: no data providers are added, so data generation produces nothing for this mod.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    }
}

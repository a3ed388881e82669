package ixsarix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ixsarix.registry.IxsaRixBlocks;
import ixsarix.registry.IxsaRixCreativeTabs;
import ixsarix.registry.IxsaRixEntityTypes;
import ixsarix.registry.IxsaRixParticleTypes;

public class IxsaRix implements ModInitializer {
    public static final String MOD_ID = "ixsarix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Runs once at startup on both sides. Client-only renderers and particle providers are
     * registered in IxsaRixClient instead.
     */
    @Override
    public void onInitialize() {
        IxsaRixParticleTypes.initialize();
        IxsaRixEntityTypes.initialize();
        IxsaRixBlocks.initialize();
        IxsaRixCreativeTabs.initialize();
        LOGGER.info("IxsaRix initialized");
    }
}

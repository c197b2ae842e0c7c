/*
 * Common initializer that only creates a logger; its onInitialize does nothing.
 */
package net.quavonia;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class camera_mod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("saints_quavonia");
    @Override
    public void onInitialize() {
    }
}

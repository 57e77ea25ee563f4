/*
 * Common mod entry point; its startup hook only logs one line, through a logger named after the
 * mod id that other code can share.
 */
package com.brarolio.truethirdperson;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrueThirdPerson implements ModInitializer {
    public static final String MOD_ID = "truethirdperson";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("True Third Person initialized.");
    }
}

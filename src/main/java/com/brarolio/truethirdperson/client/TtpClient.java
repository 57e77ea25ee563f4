/*
 * Client entry point that loads the config, registers a toggle key (B by default) and hooks the
 * end of each client tick. On each tick it drains every queued press, flipping TtpState and
 * showing the new state in the action bar. It then lets TtpState.tick track bypass changes.
 * Finally, if aim sync is on, it pins the view to the camera aim while attack or use is held.
 */
package com.brarolio.truethirdperson.client;

import com.brarolio.truethirdperson.config.TtpConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class TtpClient implements ClientModInitializer {

    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // Loaded before any handler is registered, so the first tick already sees the stored
        // settings.
        TtpConfig.load();

        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655("truethirdperson", "general"));
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.truethirdperson.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_B,
                category
        ));

        // Runs at the end of every client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each method_1436 call consumes one queued press, so two presses in a single tick
            // toggle twice and cancel out.
            while (toggleKey.method_1436()) {
                if (TtpState.isEnabled()) TtpState.disable(client);
                else TtpState.enable(client);
                // enable returns early without a player and leaves the mod off, so the message is
                // skipped too.
                if (client.field_1724 != null) {
                    class_2561 msg = TtpState.isEnabled()
                            ? class_2561.method_43470("True Third Person: ").method_10852(class_2561.method_43470("ON").method_27692(class_124.field_1060))
                            : class_2561.method_43470("True Third Person: ").method_10852(class_2561.method_43470("OFF").method_27692(class_124.field_1061));
                    client.field_1724.method_7353(msg, true);
                }
            }
            // Runs after the toggle, so a fresh enable is checked against its reset bypass flag in
            // the same tick.
            TtpState.tick(client);
            // Aim sync: pin the view to the camera aim while attack or use is held,
            // so hits and placements land on what you see.
            if (TtpConfig.get().aimSync &&
                    (client.field_1690.field_1886.method_1434() || client.field_1690.field_1904.method_1434())) {
                TtpState.syncAimNow();
            }
        });
    }
}

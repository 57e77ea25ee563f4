package com.brarolio.truethirdperson.client;

import com.brarolio.truethirdperson.config.TtpConfig;

import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_5498;
import net.minecraft.class_746;

public final class TtpState {

    private static boolean enabled = false;

    // The free-look camera aim (decoupled from the player body).
    private static float camYaw = 0;
    private static float camPitch = 0;

    private static class_5498 savedPerspective = null;
    /**
     * This is reset on enable so a value left from an earlier session cannot trigger a snap on the
     * first tick.
     */
    private static boolean wasBypassed = false;

    private TtpState() {}

    public static boolean isEnabled() { return enabled; }
    public static float getCamYaw() { return camYaw; }
    public static float getCamPitch() { return camPitch; }

    public static void enable(class_310 client) {
        class_746 player = client.field_1724;
        // With no player nothing changes and the mod stays off.
        if (player == null) return;
        // The camera aim starts from the player's current facing, so enabling causes no jump.
        camYaw = player.method_36454();
        camPitch = player.method_36455();
        wasBypassed = false;
        // The old perspective is saved only when this option switches it. Disable restores it only
        // if the switched-to perspective is still set, so a later change by the user is kept.
        if (TtpConfig.get().autoPerspective) {
            savedPerspective = client.field_1690.method_31044();
            client.field_1690.method_31043(class_5498.field_26665);
        }
        enabled = true;
    }

    public static void disable(class_310 client) {
        class_746 player = client.field_1724;
        if (lookActive(client)) {
            // The camera aim, if in use, is handed to the player, so vanilla look continues from
            // where the camera pointed.
            player.method_36456(camYaw);
            player.method_36457(camPitch);
        }
        enabled = false;
        if (savedPerspective != null && client.field_1690.method_31044() == class_5498.field_26665) {
            client.field_1690.method_31043(savedPerspective);
        }
        // This is cleared so a later disable with autoPerspective off restores no stale value.
        savedPerspective = null;
    }

    /** Mod on, a player exists and is not spectating. */
    public static boolean baseActive(class_310 client) {
        return enabled && client.field_1724 != null && !client.field_1724.method_7325();
    }

    /** States left to vanilla: first person, gliding, swimming or riding. */
    public static boolean bypassed(class_310 client) {
        class_746 p = client.field_1724;
        if (p == null) return true;
        return client.field_1690.method_31044().method_31034()
                || p.method_6128()
                || p.method_5681()
                || p.method_5765();
    }

    /** Active and not bypassed: we own look. */
    public static boolean lookActive(class_310 client) {
        return baseActive(client) && !bypassed(client);
    }

    /** Third-person render + character decouple is wanted this frame. */
    public static boolean renderActive(class_310 client) {
        return baseActive(client) && !bypassed(client);
    }

    public static void applyLookDelta(double cursorDeltaX, double cursorDeltaY) {
        // 0.15 turns cursor delta into degrees; a delta of 100 moves the aim 15 degrees. Pitch
        // stays within -90 to 90.
        camYaw = class_3532.method_15393(camYaw + (float) (cursorDeltaX * 0.15));
        camPitch = class_3532.method_15363(camPitch + (float) (cursorDeltaY * 0.15), -90.0f, 90.0f);
    }

    /**
     * Pin the player's actual view to the camera aim. Called right before attack
     * & use so the packet/interaction always carries the aimed direction.
     */
    public static void syncAimNow() {
        class_310 client = class_310.method_1551();
        // This does nothing while bypassed or off, so vanilla aim is left alone then.
        if (!lookActive(client)) return;
        client.field_1724.method_36456(camYaw);
        client.field_1724.method_36457(camPitch);
    }

    public static void tick(class_310 client) {
        if (!baseActive(client)) return;
        boolean bypass = bypassed(client);
        if (wasBypassed && !bypass) {
            // Leaving a bypassed state (e.g. swimming out): snap the camera back
            // to the player's true facing instead of swinging to a stale aim.
            camYaw = client.field_1724.method_36454();
            camPitch = client.field_1724.method_36455();
        }
        wasBypassed = bypass;
    }
}

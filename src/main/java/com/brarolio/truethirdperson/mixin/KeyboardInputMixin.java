package com.brarolio.truethirdperson.mixin;

import com.brarolio.truethirdperson.client.TtpState;
import com.brarolio.truethirdperson.config.TtpConfig;

import net.minecraft.class_10185;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_743;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_743.class)
public abstract class KeyboardInputMixin {

    /**
     * Rewire keyboard input into camera-relative movement. The body turns to face
     * the pressed direction (capped to turnSpeed) and the input becomes plain
     * forward movement.
     * Does not apply while look is bypassed, or while aim sync holds attack/use
     * (body faces the aim, keys move as in vanilla).
     */
    @Inject(method = "method_3129()V", at = @At("TAIL"))
    private void ttp$cameraRelativeMovement(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (!TtpState.lookActive(client)) return;

        class_746 player = client.field_1724;
        class_744 self = (class_744) (Object) this;
        class_10185 in = self.field_54155;

        // Aim-sync owns the body while attack/use is held; don't rotate or retag then.
        if (TtpConfig.get().aimSync
                && (client.field_1690.field_1886.method_1434() || client.field_1690.field_1904.method_1434())) {
            return;
        }

        // f and s are each -1, 0 or 1, and opposite keys cancel out.
        int f = (in.comp_3159() ? 1 : 0) - (in.comp_3160() ? 1 : 0);
        int s = (in.comp_3161() ? 1 : 0) - (in.comp_3162() ? 1 : 0);
        if (f == 0 && s == 0) return; // standing still: body holds direction

        // Desired body yaw = camera yaw offset by the pressed direction (vanilla axis
        // sign convention), then smoothly slew toward it at turnSpeed.
        float desiredYaw = TtpState.getCamYaw() + (float) Math.toDegrees(Math.atan2(-s, f));
        float turnSpeed = TtpConfig.get().turnSpeed;
        float delta = class_3532.method_15393(desiredYaw - player.method_36454());
        // The turn per tick is capped at turnSpeed either way, so large turns take several ticks.
        float step = class_3532.method_15363(delta, -turnSpeed, turnSpeed);
        player.method_36456(player.method_36454() + step);
        // Input becomes forward only and keeps its other three values; the body's new yaw supplies
        // the direction.
        self.field_54155 = new class_10185(true, false, false, false,
                in.comp_3163(), in.comp_3164(), in.comp_3165());
    }
}

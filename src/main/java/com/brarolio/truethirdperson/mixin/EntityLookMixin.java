package com.brarolio.truethirdperson.mixin;

import com.brarolio.truethirdperson.client.TtpState;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityLookMixin {

    /**
     * This is the routine through which the mouse rotates an entity. We intercept
     * it for the local player while the mod is active AND not bypassed, so the
     * free-look camera is driven by the mouse. Otherwise this mixin does nothing
     * and vanilla look applies.
     */
    @Inject(method = "method_5872(DD)V", at = @At("HEAD"), cancellable = true)
    private void ttp$divertLook(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Only the local player is diverted; other entities pass through here too and keep vanilla
        // rotation. Cancelling leaves the player's own facing untouched.
        if ((Object) this == client.field_1724 && TtpState.lookActive(client)) {
            TtpState.applyLookDelta(cursorDeltaX, cursorDeltaY);
            ci.cancel();
        }
    }
}

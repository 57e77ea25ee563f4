package com.brarolio.truethirdperson.mixin;

import com.brarolio.truethirdperson.client.TtpState;

import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    /** Turns the camera to the camera aim once it has the entity's rotation. */
    @Inject(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19325(FF)V", shift = At.Shift.AFTER, ordinal = 0))
    private void ttp$aimCamera(CallbackInfo ci) {
        if (TtpState.renderActive(class_310.method_1551())) method_19325(TtpState.getCamYaw(), TtpState.getCamPitch());
    }
}

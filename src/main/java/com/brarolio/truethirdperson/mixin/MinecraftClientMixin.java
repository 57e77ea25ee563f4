package com.brarolio.truethirdperson.mixin;

import com.brarolio.truethirdperson.client.TtpState;
import com.brarolio.truethirdperson.config.TtpConfig;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    /** Sync the view to the camera aim right before the player attacks. */
    @Inject(method = "method_1536()Z", at = @At("HEAD"))
    private void ttp$aimBeforeAttack(CallbackInfoReturnable<Boolean> cir) {
        // At HEAD, so the rotation is set before the attack logic reads it; syncAimNow returns on
        // its own when look is not active.
        if (TtpConfig.get().aimSync) TtpState.syncAimNow();
    }

    /** Sync the view to the camera aim right before the player uses/places. */
    @Inject(method = "method_1583()V", at = @At("HEAD"))
    private void ttp$aimBeforeUse(CallbackInfo ci) {
        if (TtpConfig.get().aimSync) TtpState.syncAimNow();
    }
}

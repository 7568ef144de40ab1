/*
 * Marks SKIN_WHEEL active while SkinWheelScreen.extractRenderState runs. Avatars drawn in it are
 * gated by cosmeticsInSkinWheel and widened by the skin-wheel amounts unless TITLE_PAUSE is also
 * active.
 */
package dev.pill.simpleskinswappercosmetica.mixin;

import dev.pill.simpleskinswappercosmetica.OpenScreenHelper;

import fr.raconteur.simpleskinswapper.gui.SkinWheelScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkinWheelScreen.class)
public class SkinWheelScreenMixin {
    /**
     * remap = false makes Mixin match the method name as written instead of looking it up through
     * mappings.
     */
    @Inject(method = "extractRenderState", at = @At("HEAD"), remap = false)
    private void onExtractRenderStateHead(CallbackInfo ci) {
        OpenScreenHelper.push(OpenScreenHelper.OpenScreenType.SKIN_WHEEL);
    }

    /**
     * Popping on return stops the skin-wheel flag and expansion from affecting renders outside
     * this screen.
     */
    @Inject(method = "extractRenderState", at = @At("RETURN"), remap = false)
    private void onExtractRenderStateReturn(CallbackInfo ci) {
        OpenScreenHelper.pop(OpenScreenHelper.OpenScreenType.SKIN_WHEEL);
    }
}

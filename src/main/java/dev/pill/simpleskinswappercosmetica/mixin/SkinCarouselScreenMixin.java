/*
 * Marks CAROUSEL active for the length of SkinCarouselScreen.extractRenderState. Skin renders made
 * inside that call are then gated by cosmeticsInCarousel, and they get no box expansion unless
 * another type is active.
 */
package dev.pill.simpleskinswappercosmetica.mixin;

import dev.pill.simpleskinswappercosmetica.OpenScreenHelper;

import fr.raconteur.simpleskinswapper.gui.SkinCarouselScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkinCarouselScreen.class)
public class SkinCarouselScreenMixin {
    @Inject(method = "extractRenderState", at = @At("HEAD"))
    private void onExtractRenderStateHead(CallbackInfo ci) {
        OpenScreenHelper.push(OpenScreenHelper.OpenScreenType.CAROUSEL);
    }

    /**
     * Removing the type on return keeps later renders elsewhere from being gated by the carousel
     * flag.
     */
    @Inject(method = "extractRenderState", at = @At("RETURN"))
    private void onExtractRenderStateReturn(CallbackInfo ci) {
        OpenScreenHelper.pop(OpenScreenHelper.OpenScreenType.CAROUSEL);
    }
}

/*
 * Marks TITLE_PAUSE active while SkinPreviewButton.extractContents runs. Avatars drawn inside it
 * are then gated by cosmeticsInTitlePause and widened by the title/pause expansion amounts.
 */
package dev.pill.simpleskinswappercosmetica.mixin;

import dev.pill.simpleskinswappercosmetica.OpenScreenHelper;

import fr.raconteur.simpleskinswapper.gui.SkinPreviewButton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkinPreviewButton.class)
public class SkinPreviewButtonMixin {

    @Inject(method = "extractContents", at = @At("HEAD"))
    private void onExtractContentsHead(CallbackInfo ci) {
        OpenScreenHelper.push(OpenScreenHelper.OpenScreenType.TITLE_PAUSE);
    }

    /**
     * Popping on return ends both the gating and the expansion for renders outside the button.
     */
    @Inject(method = "extractContents", at = @At("RETURN"))
    private void onExtractContentsReturn(CallbackInfo ci) {
        OpenScreenHelper.pop(OpenScreenHelper.OpenScreenType.TITLE_PAUSE);
    }

}

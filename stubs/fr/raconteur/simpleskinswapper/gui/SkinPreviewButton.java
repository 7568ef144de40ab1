// Stand-in for Simple Skin Swapper's title/pause preview button.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class SkinPreviewButton {
    public void extractContents(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 20, 40, 80, 140, 50, new AvatarRenderState(), null, null);
    }
}

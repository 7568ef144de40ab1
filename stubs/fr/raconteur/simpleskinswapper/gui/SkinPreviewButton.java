// Stand-in for Simple Skin Swapper's title/pause preview button.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class SkinPreviewButton {
    public void extractContents(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.preview(context, 20, 40, 80, 140);
    }
}

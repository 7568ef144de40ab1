// Stand-in for Simple Skin Swapper's SkinPreviewButton: the skin preview button of the title and pause screens, drawing its preview.
package fr.raconteur.simpleskinswapper.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SkinPreviewButton {
    public void extractContents(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        SkinRenderer.renderState(context, 20, 40, 80, 140, 50, new AvatarRenderState(), new Quaternionf(), new Vector3f());
    }
}

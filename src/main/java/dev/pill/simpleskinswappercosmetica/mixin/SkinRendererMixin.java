/*
 * Attaches the signed-in user's cosmetics to avatars drawn by SkinRenderer.renderState and
 * enlarges that call's box, both keyed on which types OpenScreenHelper reports active. At the head
 * of renderState, injectAccessories decides from the active types and the visibility flags whether
 * to attach anything, then stores the accessory collection on the render state. Four
 * ModifyVariable handlers rewrite x1, y1, x2 and y2 before the body runs, growing the box by the
 * configured title/pause or skin-wheel amounts.
 */
package dev.pill.simpleskinswappercosmetica.mixin;

import cc.cosmetica.core.api.Accessory;
import cc.cosmetica.cosmetica.gui.player.AccessoriesAttachment;

import dev.pill.simpleskinswappercosmetica.Config;
import dev.pill.simpleskinswappercosmetica.OpenScreenHelper;

import fr.raconteur.simpleskinswapper.gui.SkinRenderer;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkinRenderer.class)
public abstract class SkinRendererMixin {

    @Inject(method = "renderState", at = @At("HEAD"))
    private static void injectAccessories(GuiGraphicsExtractor context, int x1, int y1, int x2, int y2, int size, AvatarRenderState state, Quaternionf rotation, Vector3f translation, CallbackInfo ci) {
        Config config = Config.CONFIG.instance();

        boolean inTitle  = OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.TITLE_PAUSE);
        boolean inCarousel   = OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.CAROUSEL);
        boolean inWheel = OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.SKIN_WHEEL);

        // With no type active, accessories are always allowed. Otherwise any active type whose
        // flag is on allows them: if carousel and title are both active, with the carousel flag
        // off and the title flag on, the result is true.
        boolean allowed = (!inTitle && !inCarousel && !inWheel)
                || (inTitle    && config.cosmeticsInTitlePause)
                || (inCarousel && config.cosmeticsInCarousel)
                || (inWheel    && config.cosmeticsInSkinWheel);

        if (!allowed) return;

        // Accessories come from the signed-in user's profile id, not from anything on the render
        // state.
        UUID uuid = Minecraft.getInstance().getUser().getProfileId();
        if (uuid == null) return;

        Collection<Accessory> accessories =
                AccessoriesAttachment.INSTANCE.getDynamicConfiguration(uuid);

        // A null result leaves the render state untouched; otherwise getOrCreate gives the state a
        // cosmetics holder whose accessories are replaced.
        if (accessories != null) {
            AccessoriesAttachment.MutableCosmetics.getOrCreate(state).accessories = accessories;
        }
    }

    /**
     * TITLE_PAUSE takes precedence over SKIN_WHEEL. CAROUSEL alone, or no active type, yields 0,
     * so the box is unchanged.
     */
    private static int getExpandX() {
        Config config = Config.CONFIG.instance();

        if (OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.TITLE_PAUSE)) return config.titlePauseXExpansion;
        if (OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.SKIN_WHEEL)) return config.skinWheelXExpansion;

        return 0;
    }

    /**
     * Same precedence as getExpandX, using the vertical amounts.
     */
    private static int getExpandY() {
        Config config = Config.CONFIG.instance();

        if (OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.TITLE_PAUSE)) return config.titlePauseYExpansion;
        if (OpenScreenHelper.isActive(OpenScreenHelper.OpenScreenType.SKIN_WHEEL)) return config.skinWheelYExpansion;

        return 0;
    }

    /**
     * Ordinal counts int parameters, so 0..3 select x1, y1, x2 and y2; size is ordinal 4 and is
     * left alone.
     */
    @ModifyVariable(method = "renderState", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private static int expandX1(int x1) { return x1 - getExpandX(); }

    /**
     * Moves the top edge up: y1=50 with the title/pause default of 65 becomes -15.
     */
    @ModifyVariable(method = "renderState", at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private static int expandY1(int y1) { return y1 - getExpandY(); }

    /**
     * Pairs with expandX1, so the box grows by the same amount on both sides.
     */
    @ModifyVariable(method = "renderState", at = @At("HEAD"), ordinal = 2, argsOnly = true)
    private static int expandX2(int x2) { return x2 + getExpandX(); }

    /**
     * Pairs with expandY1: y2=150 with 65 becomes 215, so the height grows by 130.
     */
    @ModifyVariable(method = "renderState", at = @At("HEAD"), ordinal = 3, argsOnly = true)
    private static int expandY2(int y2) { return y2 + getExpandY(); }

}

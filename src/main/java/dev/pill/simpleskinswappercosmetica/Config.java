/*
 * Defines the mod's saved settings and the screen that edits them. A YACL ConfigClassHandler uses
 * Gson to save the public @SerialEntry fields of one Config instance to sss-cosmetica.json in the
 * platform config directory. SkinRendererMixin reads that instance through CONFIG.instance() on
 * each avatar render. configScreen builds a YACL screen whose options bind to the same instance,
 * so values changed there are what the next render reads. The fields form two groups: three flags
 * that gate cosmetics per screen kind, and four pixel amounts that widen the avatar's drawing box.
 */
package dev.pill.simpleskinswappercosmetica;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import dev.isxander.yacl3.platform.YACLPlatform;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Config {
    /**
     * Single shared handler. Its instance() is the live Config used by both the screen bindings
     * and the render mixins, and its serializer reads and writes sss-cosmetica.json under
     * YACLPlatform.getConfigDir().
     */
    public static final ConfigClassHandler<Config> CONFIG = ConfigClassHandler.createBuilder(Config.class)
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(YACLPlatform.getConfigDir().resolve("sss-cosmetica.json"))
                    .build())
            .build();

    /**
     * Checked while OpenScreenHelper reports TITLE_PAUSE active, which SkinPreviewButtonMixin sets
     * during SkinPreviewButton.extractContents. When false, that render gets no accessories unless
     * another active type's flag allows them.
     */
    @SerialEntry
    public boolean cosmeticsInTitlePause = true;
    /**
     * Gates accessories while CAROUSEL is active, which SkinCarouselScreenMixin sets around
     * SkinCarouselScreen.extractRenderState.
     */
    @SerialEntry
    public boolean cosmeticsInCarousel = true;
    /**
     * Gates accessories while SKIN_WHEEL is active, which SkinWheelScreenMixin sets around
     * SkinWheelScreen.extractRenderState.
     */
    @SerialEntry
    public boolean cosmeticsInSkinWheel = true;

    /**
     * Pixels subtracted from x1 and added to x2 of SkinRenderer.renderState while TITLE_PAUSE is
     * active, so the box grows by twice this amount. With the default 15, x1=100 and x2=200 become
     * 85 and 215.
     */
    @SerialEntry
    public int titlePauseXExpansion = 15;
    /**
     * Vertical counterpart, applied to y1 and y2. It is the only expansion whose slider reaches
     * 100, and its default of 65 lies inside that range.
     */
    @SerialEntry
    public int titlePauseYExpansion = 65;
    /**
     * Used for x1 and x2 only when TITLE_PAUSE is not active, because SkinRendererMixin checks
     * TITLE_PAUSE first.
     */
    @SerialEntry
    public int skinWheelXExpansion = 10;
    /**
     * Vertical skin-wheel amount, with the same precedence: it is ignored whenever TITLE_PAUSE is
     * also active.
     */
    @SerialEntry
    public int skinWheelYExpansion = 10;

    /**
     * Builds a one-category YACL screen over parent; ModMenuIntegration hands this method to Mod
     * Menu as its screen factory.
     */
    public static Screen configScreen(Screen parent) {
        // In the builder lambda, defaults is a default-valued instance that supplies each option's
        // reset value, while config is the live instance that the getters read and the setters
        // write. Tick boxes edit the three flags. Integer sliders with step 1 limit the expansions
        // to 0..30, except the title/pause vertical one, which runs 0..100.
        return YetAnotherConfigLib.create(CONFIG, (defaults, config, builder) -> builder
                .title(Component.translatable("simpleskinswappercosmetica.config.title"))
                .category(ConfigCategory.createBuilder()
                        .name(Component.translatable("simpleskinswappercosmetica.config.title"))

                        .group(OptionGroup.createBuilder()
                                .name(Component.translatable("simpleskinswappercosmetica.config.cosmeticsvisibility.name"))
                                .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.cosmeticsvisibility.description")))
                                .option(Option.<Boolean>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.cosmeticsintitlepause.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.cosmeticsintitlepause.description")))
                                        .binding(defaults.cosmeticsInTitlePause, () -> config.cosmeticsInTitlePause, newVal -> config.cosmeticsInTitlePause = newVal)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.cosmeticsincarousel.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.cosmeticsincarousel.description")))
                                        .binding(defaults.cosmeticsInCarousel, () -> config.cosmeticsInCarousel, newVal -> config.cosmeticsInCarousel = newVal)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.cosmeticsinskinwheel.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.cosmeticsinskinwheel.description")))
                                        .binding(defaults.cosmeticsInSkinWheel, () -> config.cosmeticsInSkinWheel, newVal -> config.cosmeticsInSkinWheel = newVal)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(Component.translatable("simpleskinswappercosmetica.config.scissorexpansion.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.scissorexpansion.description")))
                                .option(Option.<Integer>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.titlepausexexpansion.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.titlepausexexpansion.description")))
                                        .binding(defaults.titlePauseXExpansion, () -> config.titlePauseXExpansion, newVal -> config.titlePauseXExpansion = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 30).step(1))
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.titlepauseyexpansion.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.titlepauseyexpansion.description")))
                                        .binding(defaults.titlePauseYExpansion, () -> config.titlePauseYExpansion, newVal -> config.titlePauseYExpansion = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 100).step(1))
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.skinwheelxexpansion.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.skinwheelxexpansion.description")))
                                        .binding(defaults.skinWheelXExpansion, () -> config.skinWheelXExpansion, newVal -> config.skinWheelXExpansion = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 30).step(1))
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(Component.translatable("simpleskinswappercosmetica.config.skinwheelyexpansion.name"))
                                        .description(OptionDescription.of(Component.translatable("simpleskinswappercosmetica.config.skinwheelyexpansion.description")))
                                        .binding(defaults.skinWheelYExpansion, () -> config.skinWheelYExpansion, newVal -> config.skinWheelYExpansion = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 30).step(1))
                                        .build())
                                .build())

                        .build())
        ).generateScreen(parent);
    }
}

/*
 * Records, per thread, which screen kinds are mid-render. Mixins add a type when a render method
 * starts and remove it when it returns, and SkinRendererMixin queries it.
 */
package dev.pill.simpleskinswappercosmetica;

import java.util.EnumSet;
import java.util.Set;

public class OpenScreenHelper {
    public enum OpenScreenType {
        TITLE_PAUSE,
        CAROUSEL,
        SKIN_WHEEL
    }

    /**
     * A set rather than a counter: pushing the same type twice and then popping once clears it.
     */
    private static final ThreadLocal<Set<OpenScreenType>> ACTIVE_SCREENS =
            ThreadLocal.withInitial(() -> EnumSet.noneOf(OpenScreenType.class));

    public static void push(OpenScreenType type) {
        ACTIVE_SCREENS.get().add(type);
    }

    public static void pop(OpenScreenType type) {
        ACTIVE_SCREENS.get().remove(type);
    }

    public static boolean isActive(OpenScreenType type) {
        return ACTIVE_SCREENS.get().contains(type);
    }

}

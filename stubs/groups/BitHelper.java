/*
 * Part of the Compose stand-in: the shrinker's outlined layout steps under the name
 * groups.BitHelper: updateKeyHash/applyKeyHash store and apply the composite key hash (as
 * p.a_2.p), endGroups/closeGroups close a layout's groups (as p.a_2.t), mutedColor is the
 * theme's onSurface colour at an alpha (as helpers.BitHelper.contentColor).
 */
package groups;

import runtime.UiComposer;

public final class BitHelper {
    private BitHelper() {
    }

    public static Object updateKeyHash(int hash, UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object applyKeyHash(int hash, UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object endGroups(UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    public static Object closeGroups(UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    public static long mutedColor(UiComposer composer, float alpha) {
        return helpers.BitHelper.contentColor(composer, alpha);
    }
}

/*
 * Part of the Compose stand-in: foundation modifiers under the obfuscated name a_2: e is
 * clickable (with its default-argument mask: bit 1 leaves it enabled), f is combinedClickable
 * (onLongClick, onClick), a is background (colour and shape), b is background with the default
 * rectangle shape. They add an element to the modifier chain; a node that gets a clickable
 * element can be tapped (a long click is kept as a "longClick" element; the screen has no long
 * press).
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import standin.compose.Mod;
import standin.compose.UiNode;

public final class a_2 {
    private a_2() {
    }

    public static Mod e(Object modifier, boolean enabled, Object onClick, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        return Mod.with(modifier, "clickable", new UiNode.Clickable(isEnabled, (Function0) onClick));
    }

    public static Mod f(Object modifier, Object onLongClick, Object onClick) {
        Mod clickable = Mod.with(modifier, "clickable", new UiNode.Clickable(true, (Function0) onClick));
        return Mod.with(clickable, "longClick", (Function0) onLongClick);
    }

    public static Mod a(Object modifier, long color, Object shape) {
        return Mod.with(modifier, "background", Long.valueOf(color));
    }

    public static Mod b(Object modifier, long color) {
        return Mod.with(modifier, "background", Long.valueOf(color));
    }
}

/*
 * Part of the Compose stand-in: Modifier.clip(shape) (ui) under the invented name
 * app.chat.ui2.Clickable; clip, align and withShape are the one function under three names (each
 * takes a modifier and a shape). It adds a "clip" element holding the shape; nothing is drawn.
 */
package app.chat.ui2;

import standin.compose.Mod;

public final class Clickable {
    private Clickable() {
    }

    public static Mod clip(Object modifier, Object shape) {
        return Mod.with(modifier, "clip", shape);
    }

    public static Mod align(Object modifier, Object shape) {
        return clip(modifier, shape);
    }

    public static Mod withShape(Object modifier, Object shape) {
        return clip(modifier, shape);
    }
}

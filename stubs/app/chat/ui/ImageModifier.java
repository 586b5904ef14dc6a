/*
 * Part of the Compose stand-in: the border modifier (Modifier.border(width, color, shape),
 * foundation) under the invented name app.chat.ui.ImageModifier. border and withBorder add a
 * "border" element to the chain holding the stroke (width in dp, colour) and the shape; nothing
 * is drawn.
 */
package app.chat.ui;

import standin.compose.Mod;

public final class ImageModifier {
    private ImageModifier() {
    }

    public static Mod border(Object modifier, float width, Object color, Object shape) {
        return Mod.with(modifier, "border", new Object[] {Float.valueOf(width), color, shape});
    }

    public static Mod withBorder(Object modifier, float width, Object color, Object shape) {
        return border(modifier, width, color, shape);
    }

    /** Modifier.border(width, color, shape), as border. */
    public static Mod outlined(Object modifier, float width, long color, Object shape) {
        return border(modifier, width, Long.valueOf(color), shape);
    }
}

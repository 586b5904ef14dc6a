/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) and Modifier.border(width,
 * color, shape) under the invented name app.chat.ui.Borders; they hand on to app.chat.ui.oe and
 * app.chat.ui.ne.
 */
package app.chat.ui;

import standin.compose.Mod;

public final class Borders {
    private Borders() {
    }

    public static stroke.BorderSpec border(float width, long color) {
        return oe.a(width, color);
    }

    public static Mod border(Object modifier, float width, long color, Object shape) {
        return ne.a(modifier, width, color, shape);
    }
}

/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the invented name
 * app.chat.ui.BorderFactory: create and border(width, color) are BorderStroke(width.dp, color);
 * they hand on to app.chat.ui.oe.
 */
package app.chat.ui;

public final class BorderFactory {
    private BorderFactory() {
    }

    public static stroke.BorderSpec create(float width, long color) {
        return oe.a(width, color);
    }

    public static stroke.BorderSpec border(float width, long color) {
        return oe.a(width, color);
    }
}

/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the invented name
 * app.chat.ui.BorderHelper: border(width, color) is BorderStroke(width.dp, color);
 * it hands on to app.chat.ui.oe.
 */
package app.chat.ui;

public final class BorderHelper {
    private BorderHelper() {
    }

    public static stroke.BorderSpec border(float width, long color) {
        return oe.a(width, color);
    }
}

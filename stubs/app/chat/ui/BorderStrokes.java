/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the invented name
 * app.chat.ui.BorderStrokes: borderStroke and create(width, color) are BorderStroke(width.dp, color);
 * they hand on to app.chat.ui.oe.
 */
package app.chat.ui;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static stroke.BorderSpec borderStroke(float width, long color) {
        return oe.a(width, color);
    }

    public static stroke.BorderSpec create(float width, long color) {
        return oe.a(width, color);
    }
}

/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the invented name
 * app.chat.ui.BorderKt: stroke(width, color) is BorderStroke(width.dp, color);
 * it hands on to app.chat.ui.oe.
 */
package app.chat.ui;

public final class BorderKt {
    private BorderKt() {
    }

    public static stroke.BorderSpec stroke(float width, long color) {
        return oe.a(width, color);
    }
}

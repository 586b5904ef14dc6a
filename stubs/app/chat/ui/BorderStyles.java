/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the invented name
 * app.chat.ui.BorderStyles: stroke(width, color) is BorderStroke(width.dp, color).
 */
package app.chat.ui;

public final class BorderStyles {
    private BorderStyles() {
    }

    public static border.Stroke stroke(float width, long color) {
        return new border.Stroke(width, color);
    }
}

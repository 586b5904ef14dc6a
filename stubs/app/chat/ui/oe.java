/*
 * Part of the Compose stand-in: foundation's BorderStroke(width, color) under the obfuscated name
 * app.chat.ui.oe. a(width, color) is BorderStroke(width.dp, SolidColor(color)), kept as a value.
 */
package app.chat.ui;

public final class oe {
    private oe() {
    }

    public static stroke.BorderSpec a(float width, long color) {
        return new stroke.BorderSpec(width, color);
    }
}

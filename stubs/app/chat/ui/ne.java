/*
 * Part of the Compose stand-in: foundation's Modifier.border(width, color, shape) under the
 * obfuscated name app.chat.ui.ne: a(modifier, width, color, shape) adds a "border" element holding
 * the stroke (BorderStroke(width.dp, color)) and the shape; nothing is drawn.
 */
package app.chat.ui;

import standin.compose.Mod;

public final class ne {
    private ne() {
    }

    public static Mod a(Object modifier, float width, long color, Object shape) {
        return Mod.with(modifier, "border", new Object[] {new stroke.BorderSpec(width, color), shape});
    }
}

/*
 * Part of the Compose stand-in: Modifier.clip(shape) (ui) under the obfuscated name
 * app.chat.ui2.v5_2: a(modifier, shape) adds a "clip" element holding the shape (as
 * app.chat.ui2.Clickable.clip); nothing is drawn.
 */
package app.chat.ui2;

import standin.compose.Mod;

public final class v5_2 {
    private v5_2() {
    }

    public static Mod a(Object modifier, Object shape) {
        return Clickable.clip(modifier, shape);
    }
}

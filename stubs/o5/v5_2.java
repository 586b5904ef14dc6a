/*
 * Part of the Compose stand-in: Modifier.clip(shape) under the obfuscated name o5.v5_2.a (as
 * app.chat.ui2.Clickable.clip).
 */
package o5;

import standin.compose.Mod;

public final class v5_2 {
    private v5_2() {
    }

    public static Mod a(Object modifier, Object shape) {
        return app.chat.ui2.Clickable.clip(modifier, shape);
    }
}

/*
 * Part of the Compose stand-in: foundation's Modifier.border(width, color, shape) under the
 * invented name composeutil.Borders; it hands on to app.chat.ui.ne.
 */
package composeutil;

import standin.compose.Mod;

public final class Borders {
    private Borders() {
    }

    public static Mod border(Object modifier, float width, long color, Object shape) {
        return app.chat.ui.ne.a(modifier, width, color, shape);
    }
}

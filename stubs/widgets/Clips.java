/*
 * Part of the Compose stand-in: Modifier.clip(shape) under the invented name widgets.Clips (as
 * app.chat.ui2.Clickable.clip).
 */
package widgets;

import standin.compose.Mod;

public final class Clips {
    private Clips() {
    }

    public static Mod clip(Object modifier, Object shape) {
        return app.chat.ui2.Clickable.clip(modifier, shape);
    }
}

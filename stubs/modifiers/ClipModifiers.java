/*
 * Part of the Compose stand-in: Modifier.clip(shape) under the invented name
 * modifiers.ClipModifiers (as app.chat.ui2.Clickable.clip).
 */
package modifiers;

import standin.compose.Mod;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Mod clip(Object modifier, Object shape) {
        return app.chat.ui2.Clickable.clip(modifier, shape);
    }
}

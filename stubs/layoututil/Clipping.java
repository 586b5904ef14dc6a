/*
 * Part of the Compose stand-in: ui's Modifier.clip(shape) under the invented name
 * layoututil.Clipping: clip(modifier, shape) adds a "clip" element holding the shape; nothing is
 * drawn.
 */
package layoututil;

import standin.compose.Mod;

public final class Clipping {
    private Clipping() {
    }

    public static Mod clip(Object modifier, Object shape) {
        return Mod.with(modifier, "clip", shape);
    }
}

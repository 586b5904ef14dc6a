/*
 * Part of the Compose stand-in: RowScope's Modifier.weight(1f) (fill = true) under the invented
 * name layout.RowModifiers.fill (as u.t0_2.a).
 */
package layout;

import standin.compose.Mod;

public final class RowModifiers {
    private RowModifiers() {
    }

    public static Mod fill(Object modifier) {
        return u.t0_2.a(modifier);
    }
}

/*
 * Part of the Compose stand-in: RowScope's Modifier.weight(1f) (fill = true) under the invented
 * name layout.RowWeight.weighted (as u.t0_2.a).
 */
package layout;

import standin.compose.Mod;

public final class RowWeight {
    private RowWeight() {
    }

    public static Mod weighted(Object modifier) {
        return u.t0_2.a(modifier);
    }
}

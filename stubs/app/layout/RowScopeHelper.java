/*
 * Part of the Compose stand-in: RowScope's weight modifier (foundation-layout) under the invented
 * name app.layout.RowScopeHelper. weight(m) is modifier.weight(1f) in the row (as u.t0_2.a).
 */
package app.layout;

import standin.compose.Mod;

public final class RowScopeHelper {
    private RowScopeHelper() {
    }

    /** modifier.weight(1f) in the row (as u.t0_2.a). */
    public static Mod weight(Object modifier) {
        return u.t0_2.a(modifier);
    }
}

/*
 * Part of the Compose stand-in: RowScope (foundation-layout) under the invented name
 * app.layout.DialogScope: the receiver of a row's content, here the content of a dialog's buttons.
 * The one row scope object (u.t0_2.INSTANCE) implements it. weighted(m) is modifier.weight(1f).
 */
package app.layout;

import standin.compose.Mod;

public interface DialogScope {
    /** modifier.weight(1f) in the row (as u.t0_2.a). */
    static Mod weighted(Object modifier) {
        return u.t0_2.a(modifier);
    }

}

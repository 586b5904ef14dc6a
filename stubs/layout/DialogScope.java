/*
 * Part of the Compose stand-in: RowScope (foundation-layout) under the invented name
 * layout.DialogScope: the receiver of a row's content, here the content of a dialog's buttons.
 * The one row scope object (u.t0_2.INSTANCE) implements it. weighted(m) and weight(m) are modifier.weight(1f).
 */
package layout;

import standin.compose.Mod;

public interface DialogScope {
    /** modifier.weight(1f) in the row (as u.t0_2.a). */
    static Mod weighted(Object modifier) {
        return u.t0_2.a(modifier);
    }

    /** modifier.weight(1f) in the row (as u.t0_2.a). */
    static Mod weight(Object modifier) {
        return u.t0_2.a(modifier);
    }

}

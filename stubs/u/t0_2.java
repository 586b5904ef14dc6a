/*
 * Part of the Compose stand-in: RowScope (RowScopeInstance, foundation-layout) under its
 * obfuscated name u.t0_2: the receiver of a Row's content (and of the content of components laid
 * out as a row, such as a button or a dialog's buttons). INSTANCE is the one scope object.
 * a(modifier) is modifier.weight(1f): the child takes an equal share of the room left; the
 * element carries the child's parent data (u.r0_2).
 */
package u;

import standin.compose.Mod;

public final class t0_2 implements app.layout.DialogScope, layout.DialogScope, arrange.DialogScope, app.layout.LayoutScope {
    public static final t0_2 INSTANCE = new t0_2();

    private t0_2() {
    }

    public static Mod a(Object modifier) {
        return Mod.with(modifier, "weight", new r0_2(1.0F));
    }
}

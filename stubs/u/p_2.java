/*
 * Part of the Compose stand-in: Box functions (foundation-layout) under the obfuscated name u.p_2.
 * c is Box's measure policy (rememberBoxMeasurePolicy); the alignment and propagation flags place
 * nothing here. a is Box(modifier), a box with no content: it emits a "Box" node that carries the
 * modifier.
 */
package u;

import standin.compose.LayoutPolicy;
import standin.compose.Nodes;

public final class p_2 {
    private p_2() {
    }

    public static m1.c0_2 c(Object alignment, Object propagateMinConstraints, Object composer) {
        return LayoutPolicy.BOX;
    }

    public static Object a(Object modifier, runtime.UiComposer composer, int changed) {
        Nodes.leaf(composer, -211209833, LayoutPolicy.BOX.toString(), null, modifier);
        return kotlin.Unit.INSTANCE;
    }
}

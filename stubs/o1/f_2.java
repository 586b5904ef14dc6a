/*
 * Part of the Compose stand-in: the modifier-node functions (DelegatableNode and
 * CompositionLocalConsumerModifierNode extensions, ui) under the obfuscated name o1.f_2. p is
 * currentValueOf(node, local): the value of a composition local where the node's layout sits. The
 * real one needs the node attached to a layout node; the plain tree has no layout nodes and the
 * stand-in attaches no modifier node, so p fails the way the real one does for a detached node.
 */
package o1;

public final class f_2 {
    private f_2() {
    }

    public static Object p(Object node, Object local) {
        throw new IllegalStateException(
                "Cannot read CompositionLocal because the Modifier node is not currently attached.");
    }
}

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

    /**
     * invalidateSemantics, invalidateMeasurement and invalidateDraw of a node (u, t, s). The
     * plain tree has no layout nodes to invalidate, so they do nothing.
     */
    public static void u(Object node) {
    }

    public static void t(Object node) {
    }

    public static void s(Object node) {
    }

    /**
     * addLayoutNodeChildren(stack, node): pushes the heads of the node's layout children. The
     * plain tree has no layout nodes, so nothing is pushed.
     */
    public static void b(k0.h_2 stack, u0.l_2 node) {
    }

    /** pop() on a possibly null MutableVector of nodes: the last node removed, or null. */
    public static u0.l_2 f(k0.h_2 stack) {
        if (stack == null || stack.k()) {
            return null;
        }
        return (u0.l_2) stack.n(stack.h - 1);
    }

    /**
     * requireLayoutNode(node): the layout node the modifier node is attached to. The plain tree
     * attaches no modifier node to a layout node, so this fails as the real one does for a node
     * without a coordinator.
     */
    public static d0_2 x(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}

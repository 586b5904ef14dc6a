/*
 * Part of the Compose stand-in: a lambda of foundation's bring-into-view node under the
 * obfuscated name o2_2: the rectangle a child asks to show, as the node's parent sees it (the
 * child's rectangle mapped into the node, then through the node's responder). It keeps the node,
 * the child's layout coordinates and the child's rectangle provider. The plain tree places
 * nothing and has no layout coordinates, so there is no rectangle to compute.
 */
package androidx.compose.ui.platform;

public final class o2_2 implements q8.a_2 {
    public final Object node;
    public final m1.o_2 childCoordinates;
    public final q8.a_2 rectProvider;

    public o2_2(Object node, m1.o_2 childCoordinates, q8.a_2 rectProvider) {
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.rectProvider = rectProvider;
    }

    @Override
    public Object f() {
        throw new UnsupportedOperationException("The stand-in has no layout to bring a rectangle into view in");
    }
}

/*
 * Part of the Compose stand-in: the layout node constructor (Compose's ComposeUiNode.Constructor,
 * o1.n_2) under the invented name app.node.NodeFactory. It takes in every other node constructor
 * name (app.node.ComposeUiNodeFactory, node.ComposeUiNodeFactory, nodes.ComposeUiNodeFactory,
 * node.NodeFactory, node.ComposeUiNodeHelper), so INSTANCE goes into variables of any of them.
 * INSTANCE hands on to o1.i_2's node constructor.
 */
package app.node;

public interface NodeFactory extends app.node.ComposeUiNodeFactory, node.ComposeUiNodeFactory,
        nodes.ComposeUiNodeFactory, node.NodeFactory, node.ComposeUiNodeHelper {
    /** Makes a layout node the way o1.i_2's node constructor does. */
    NodeFactory INSTANCE = () -> o1.i_2.b.invoke();
}

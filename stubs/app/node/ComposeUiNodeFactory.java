/*
 * Part of the Compose stand-in: the layout node constructor (Compose's ComposeUiNode.Constructor,
 * o1.n_2) under the invented name app.node.ComposeUiNodeFactory. app.node.NodeFactory takes in
 * every node constructor name; its INSTANCE, which makes the node the way o1.i_2's constructor
 * does, is what the companions hand out.
 */
package app.node;

public interface ComposeUiNodeFactory extends kotlin.jvm.functions.Function0 {
}

/*
 * Part of the Compose stand-in: a setter of a layout node property (Compose's ComposeUiNode
 * setters, o1.h_2) under the invented name app.node.ComposeUiNodeSetter. app.node.NodeSetter takes
 * in every setter name; its constants are the setters the companions hand out.
 */
package app.node;

public interface ComposeUiNodeSetter extends kotlin.jvm.functions.Function2 {
}

/*
 * Part of the Compose stand-in: a setter of a layout node property (Compose's ComposeUiNode
 * setters, o1.h_2) under the invented name node.SlotTable. app.node.NodeSetter takes in every
 * setter name; its constants are the setters the companions hand out.
 */
package node;

public interface SlotTable extends kotlin.jvm.functions.Function2 {
}

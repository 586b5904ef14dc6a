/*
 * Part of the Compose stand-in: a setter of a layout node property (Compose's ComposeUiNode
 * setters, o1.h_2) under the invented name app.node.NodeSetter. It takes in every other setter name
 * (app.node.ComposeUiNodeSetter, node.ComposeUiNodeSetter, nodes.ComposeUiNodeSetter,
 * node.NodeSetter, node.SlotTable, app.node.NodeUpdater), so its constants go into variables of any
 * of them. Each constant hands on to the o1.i_2 setter of that property.
 */
package app.node;

public interface NodeSetter extends app.node.ComposeUiNodeSetter, node.ComposeUiNodeSetter,
        nodes.ComposeUiNodeSetter, node.NodeSetter, node.SlotTable, app.node.NodeUpdater {
    /** SetMeasurePolicy: the measure policy, which gives the node its kind. */
    NodeSetter MEASURE_POLICY = (node, value) -> o1.i_2.f.invoke(node, value);
    /** SetResolvedCompositionLocals: the composition locals (the local map). */
    NodeSetter LOCALS = (node, value) -> o1.i_2.e.invoke(node, value);
    /** SetCompositeKeyHash: the composite key hash. */
    NodeSetter KEY_HASH = (node, value) -> o1.i_2.i.invoke(node, value);
}

/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name app.node.NodeSetters: the layout node constructor (app.node.NodeFactory.INSTANCE)
 * and the setters of the measure policy, the composition locals and the composite key hash
 * (app.node.NodeSetter's constants), which hand on to o1.i_2's.
 */
package app.node;

public final class NodeSetters {
    public static final app.node.NodeFactory CONSTRUCTOR = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter SET_MEASURE_POLICY = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SET_LOCALS = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setLocals = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SET_KEY_HASH = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setKeyHash = app.node.NodeSetter.KEY_HASH;

    private NodeSetters() {
    }
}

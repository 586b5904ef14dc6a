/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name node.UiNodeCompanion: the layout node constructor (app.node.NodeFactory.INSTANCE)
 * and the setters of the measure policy, the composition locals and the composite key hash
 * (app.node.NodeSetter's constants), which hand on to o1.i_2's.
 */
package node;

public final class UiNodeCompanion {
    public static final app.node.NodeFactory nodeFactory = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter setLocalMap = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setCompositeKeyHash = app.node.NodeSetter.KEY_HASH;

    private UiNodeCompanion() {
    }
}

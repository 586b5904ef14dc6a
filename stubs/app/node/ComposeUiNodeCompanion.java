/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name app.node.ComposeUiNodeCompanion: the layout node constructor
 * (app.node.NodeFactory.INSTANCE) and the setters of the measure policy, the composition locals and
 * the composite key hash (app.node.NodeSetter's constants), which hand on to o1.i_2's.
 */
package app.node;

public final class ComposeUiNodeCompanion {
    public static final app.node.NodeFactory Constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter SetMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SetCompositionLocalMap = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setCompositionLocalMap = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SetCompositeKeyHash = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setCompositeKeyHash = app.node.NodeSetter.KEY_HASH;

    private ComposeUiNodeCompanion() {
    }
}

/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name app.node.ComposeUiNodeHelper: the layout node constructor
 * (app.node.NodeFactory.INSTANCE) and the setters of the measure policy, the composition locals and
 * the composite key hash (app.node.NodeSetter's constants), which hand on to o1.i_2's. SET_DENSITY
 * is given the local map (the locals setter). COMPANION, companion and instance are the companion
 * object itself.
 */
package app.node;

public final class ComposeUiNodeHelper {
    public static final Object COMPANION = new Object();
    public static final Object companion = COMPANION;
    public static final Object instance = COMPANION;
    public static final app.node.NodeFactory CONSTRUCTOR_FACTORY = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory Constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter SET_MEASURE_POLICY = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SetMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SET_DENSITY = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SetResolvedCompositionLocals =
            app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SET_COMPOUND_HASH = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter SetCompositeKeyHash = app.node.NodeSetter.KEY_HASH;

    private ComposeUiNodeHelper() {
    }
}

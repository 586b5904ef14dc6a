/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name node.ComposeUiNode: the layout node constructor (app.node.NodeFactory.INSTANCE) and
 * the setters of the measure policy, the composition locals and the composite key hash
 * (app.node.NodeSetter's constants), which hand on to o1.i_2's. setDensity is given the local map
 * (the locals setter), setBlock the key hash. Companion is the companion object itself.
 */
package node;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();
    public static final app.node.NodeFactory CONSTRUCTOR = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory CREATE = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory Constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory factory = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter SET_MEASURE_POLICY = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SetMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SET_APPLIER = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SET_LOCALS = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SetResolvedCompositionLocals =
            app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setCompositionLocal = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setCompositionLocalMap = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setDensity = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setLocals = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SET_KEY_HASH = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter SetCompositeKeyHash = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter compositeKeyHashSetter = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setBlock = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setCompositeKeyHash = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setKeyHash = app.node.NodeSetter.KEY_HASH;

    private ComposeUiNode() {
    }

    /** The companion object itself; the decompiled code only touches it. */
    public static final class Companion {
        private Companion() {
        }
    }
}

/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name app.node.ComposeUiNode: the layout node constructor (app.node.NodeFactory.INSTANCE)
 * and the setters of the measure policy, the composition locals and the composite key hash
 * (app.node.NodeSetter's constants), which hand on to o1.i_2's. Companion/companion is the
 * companion object itself.
 */
package app.node;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final app.node.NodeFactory CONSTRUCTOR = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory constructor = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeFactory factory = app.node.NodeFactory.INSTANCE;
    public static final app.node.NodeSetter SET_MEASURE_POLICY = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter measurePolicySetter =
            app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    public static final app.node.NodeSetter SET_LOCALS = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter localMapSetter = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setApplier = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setCompositionLocalMap = app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter setResolvedCompositionLocals =
            app.node.NodeSetter.LOCALS;
    public static final app.node.NodeSetter SET_COMPOSITE_KEY_HASH = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter SET_KEY_HASH = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter keyHashSetter = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setCompositeKeyHash = app.node.NodeSetter.KEY_HASH;
    public static final app.node.NodeSetter setCompoundKeyHash = app.node.NodeSetter.KEY_HASH;

    private ComposeUiNode() {
    }

    /** The companion object itself; the decompiled code only touches it. */
    public static final class Companion {
        private Companion() {
        }
    }
}

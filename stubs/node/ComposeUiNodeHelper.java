/*
 * Part of the Compose stand-in: Compose's ComposeUiNode companion (o1.i_2, o1.j_2.d) under the
 * invented name node.ComposeUiNodeHelper: the layout node constructor
 * (app.node.NodeFactory.INSTANCE) and the setters of the measure policy, the composition locals and
 * the composite key hash (app.node.NodeSetter's constants), which hand on to o1.i_2's. It is also a
 * node constructor name (node.ComposeUiNode.CREATE is one), so  * it is an interface over Function0
 * that app.node.NodeFactory extends; INSTANCE is that constructor, Companion and companion the
 * companion object itself.
 */
package node;

public interface ComposeUiNodeHelper extends kotlin.jvm.functions.Function0 {
    Companion Companion = new Companion();
    Object companion = Companion;
    app.node.NodeFactory INSTANCE = app.node.NodeFactory.INSTANCE;
    app.node.NodeFactory CONSTRUCTOR = app.node.NodeFactory.INSTANCE;
    app.node.NodeFactory constructor = app.node.NodeFactory.INSTANCE;
    app.node.NodeSetter SET_MEASURE_POLICY = app.node.NodeSetter.MEASURE_POLICY;
    app.node.NodeSetter setMeasurePolicy = app.node.NodeSetter.MEASURE_POLICY;
    app.node.NodeSetter SET_LOCALS = app.node.NodeSetter.LOCALS;
    app.node.NodeSetter setCompositionLocalMap = app.node.NodeSetter.LOCALS;
    app.node.NodeSetter SET_KEY_HASH = app.node.NodeSetter.KEY_HASH;
    app.node.NodeSetter setCompositeKeyHash = app.node.NodeSetter.KEY_HASH;

    /** The companion object itself; the decompiled code only touches it. */
    final class Companion {
        private Companion() {
        }
    }
}

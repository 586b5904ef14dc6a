/*
 * Part of the Compose stand-in: ui's ComposeUiNode.Companion (the layout node's factory and
 * setters) under the invented name app.chat.ui2.ComposeUiNode. Each hands on to the one of
 * o1.i_2 (the same companion under its obfuscated name): Constructor to o1.i_2.b, SetMeasurePolicy
 * to f, SetResolvedCompositionLocals to e, SetCompositeKeyHash to i.
 */
package app.chat.ui2;

import kotlin.Unit;

public final class ComposeUiNode {
    public static final ComposeUiNodeFactory Constructor = () -> o1.i_2.b.invoke();
    public static final ComposeUiNodeSetter SetMeasurePolicy = (node, value) -> {
        o1.i_2.f.invoke(node, value);
        return Unit.INSTANCE;
    };
    public static final ComposeUiNodeSetter SetResolvedCompositionLocals = (node, value) -> {
        o1.i_2.e.invoke(node, value);
        return Unit.INSTANCE;
    };
    public static final ComposeUiNodeSetter SetCompositeKeyHash = (node, value) -> {
        o1.i_2.i.invoke(node, value);
        return Unit.INSTANCE;
    };

    private ComposeUiNode() {
    }
}

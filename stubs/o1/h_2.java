/*
 * Part of the Compose stand-in: a setter of a layout node property (Compose's ComposeUiNode
 * setters) under its obfuscated name o1.h_2: it applies a value to a UiNode.
 */
package o1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import standin.compose.UiNode;

public final class h_2 implements Function2 {
    private final java.util.function.BiConsumer<UiNode, Object> setter;

    public h_2(java.util.function.BiConsumer<UiNode, Object> setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        this.setter.accept((UiNode) node, value);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: the constructor of a layout node (Compose's
 * ComposeUiNode.Constructor) under its obfuscated name o1.n_2. It makes a UiNode; the node's kind
 * comes from the measure policy set on it.
 */
package o1;

import kotlin.jvm.functions.Function0;

import standin.compose.UiNode;

public final class n_2 implements Function0 {
    @Override
    public Object invoke() {
        return new UiNode("Layout");
    }
}

/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the obfuscated name
 * n5.zc: b(modifier) is the composable lambda that a layout runs on its new node to set the node's
 * modifier (the same as app.chat.ui.ModifierMaterializer, and app.chat.ui.zc).
 */
package n5;

import app.chat.ui.ModifierMaterializer;
import standin.compose.HostLambda;

public final class zc {
    private zc() {
    }

    public static HostLambda b(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }
}

/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the obfuscated name
 * app.chat.ui.zc: b(modifier) is the composable lambda that a layout runs on its new node to set
 * the node's modifier (the same as app.chat.ui.ModifierMaterializer).
 */
package app.chat.ui;

public final class zc {
    private zc() {
    }

    public static q0.b_2 b(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }
}

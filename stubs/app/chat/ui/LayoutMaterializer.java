/*
 * Part of the Compose stand-in: Compose's modifierMaterializerOf under the invented name
 * app.chat.ui.LayoutMaterializer: the composable lambda that a layout runs on its new node to set
 * the node's modifier (as app.chat.ui.ModifierMaterializer).
 */
package app.chat.ui;

import standin.compose.HostLambda;

public final class LayoutMaterializer {
    private LayoutMaterializer() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }
}

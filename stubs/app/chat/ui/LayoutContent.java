/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the invented name
 * app.chat.ui.LayoutContent; it hands on to app.chat.ui.ModifierMaterializer.
 */
package app.chat.ui;

import standin.compose.HostLambda;

public final class LayoutContent {
    private LayoutContent() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }
}

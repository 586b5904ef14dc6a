/*
 * Part of the Compose stand-in: Compose's modifierMaterializerOf under the invented name
 * app.chat.ui.ComposeNodeHelper (materializerOf and materialize are the same call): the
 * composable lambda that a layout runs on its new node to set the node's modifier (as
 * app.chat.ui.ModifierMaterializer).
 */
package app.chat.ui;

import standin.compose.HostLambda;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }

    public static HostLambda materialize(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }

    public static HostLambda modifierMaterializerOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }

    public static HostLambda contentOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }

    /** modifierMaterializerOf(modifier), as materializerOf. */
    public static HostLambda lambdaOf(Object modifier) {
        return ModifierMaterializer.materializerOf(modifier);
    }
}

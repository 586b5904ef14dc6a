/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the invented name
 * compose.Layouts; it hands on to app.chat.ui.ModifierMaterializer.
 */
package compose;

import standin.compose.HostLambda;

public final class Layouts {
    private Layouts() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return app.chat.ui.ModifierMaterializer.materializerOf(modifier);
    }
}

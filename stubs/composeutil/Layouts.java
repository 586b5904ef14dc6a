/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the invented name
 * composeutil.Layouts; it hands on to app.chat.ui.ModifierMaterializer.
 */
package composeutil;

import standin.compose.HostLambda;

public final class Layouts {
    private Layouts() {
    }

    public static HostLambda modifierMaterializer(Object modifier) {
        return app.chat.ui.ModifierMaterializer.materializerOf(modifier);
    }
}

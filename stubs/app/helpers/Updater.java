/*
 * Part of the Compose stand-in: the modifier materializer of a layout (ui's materializerOf) under
 * the invented name app.helpers.Updater; materialize hands on to
 * app.chat.ui.ModifierMaterializer.
 */
package app.helpers;

import standin.compose.HostLambda;

public final class Updater {
    private Updater() {
    }

    /** materializerOf(modifier): the lambda that sets the modifier on a layout's new node. */
    public static HostLambda materialize(Object modifier) {
        return app.chat.ui.ModifierMaterializer.materializerOf(modifier);
    }
}

/*
 * Part of the Compose stand-in: ui's modifierMaterializerOf(modifier) under the invented name
 * app.chat.ui.Materializer (as app.chat.ui.ComposeNodeHelper.materializerOf).
 */
package app.chat.ui;

import standin.compose.HostLambda;

public final class Materializer {
    private Materializer() {
    }

    public static HostLambda materializerOf(Object modifier) {
        return ComposeNodeHelper.materializerOf(modifier);
    }
}

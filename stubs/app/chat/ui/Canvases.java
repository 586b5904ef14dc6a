/*
 * Part of the Compose stand-in: foundation's Canvas(modifier, onDraw) under the invented name
 * app.chat.ui.Canvases: a "Canvas" node carrying the modifier; the plain tree draws nothing, so
 * onDraw is not run.
 */
package app.chat.ui;

import standin.compose.Nodes;

public final class Canvases {
    private Canvases() {
    }

    public static Object canvas(Object modifier, Object onDraw, runtime.UiComposer composer, int changed) {
        Nodes.leaf(composer, -932836462, "Canvas", null, modifier);
        return kotlin.Unit.INSTANCE;
    }
}

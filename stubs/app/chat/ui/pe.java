/*
 * Part of the Compose stand-in: foundation's Canvas(modifier, onDraw) under the obfuscated name
 * app.chat.ui.pe.a (as app.chat.ui.Canvases.canvas).
 */
package app.chat.ui;

public final class pe {
    private pe() {
    }

    public static Object a(Object modifier, Object onDraw, runtime.UiComposer composer, int changed) {
        return Canvases.canvas(modifier, onDraw, composer, changed);
    }
}

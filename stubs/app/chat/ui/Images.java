/*
 * Part of the Compose stand-in: foundation's Image(bitmap, contentDescription, modifier,
 * contentScale) under the invented name app.chat.ui.Images; it hands on to app.chat.ui.te.b.
 */
package app.chat.ui;

public final class Images {
    private Images() {
    }

    public static Object image(Object image, String contentDescription, Object modifier, Object contentScale,
            runtime.UiComposer composer, int changed, int defaults) {
        return te.b(image, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}

/*
 * Part of the Compose stand-in: foundation's Image(painter, ...) under the invented name
 * composeutil.Images; image hands on to app.chat.ui.te.a.
 */
package composeutil;

public final class Images {
    private Images() {
    }

    public static Object image(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, runtime.UiComposer composer, int changed,
            int defaults) {
        return app.chat.ui.te.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }
}

/*
 * Part of the Compose stand-in: ui's painterResource(id) under the invented name
 * composeutil.Painters; it hands on to app.chat.ui.ze.
 */
package composeutil;

public final class Painters {
    private Painters() {
    }

    public static app.chat.ui.ze.Resource painterResource(int id, runtime.UiComposer composer) {
        return app.chat.ui.ze.a(id, composer);
    }
}

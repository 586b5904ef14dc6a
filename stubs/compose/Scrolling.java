/*
 * Part of the Compose stand-in: foundation's rememberScrollState and Modifier.verticalScroll under
 * the invented name compose.Scrolling; they hand on to app.chat.ui.we.
 */
package compose;

import standin.compose.Mod;

public final class Scrolling {
    private Scrolling() {
    }

    public static r.x1_2 rememberScrollState(runtime.UiComposer composer) {
        return app.chat.ui.we.b(composer);
    }

    public static Mod verticalScroll(Object modifier, Object state) {
        return app.chat.ui.we.c(modifier, state);
    }
}

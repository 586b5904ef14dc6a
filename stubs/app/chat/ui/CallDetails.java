/*
 * Part of the Compose stand-in: activity-compose's BackHandler(enabled, onBack) under the invented
 * name app.chat.ui.CallDetails (backHandler is BackHandler with its composer, change flags and
 * default mask). The stand-in has no back dispatcher: the call is accepted and nothing is
 * registered, so onBack runs only if the screen calls it itself.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

public final class CallDetails {
    private CallDetails() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, runtime.UiComposer composer, int changed, int defaults) {
    }
}

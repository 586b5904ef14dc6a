/*
 * Part of the Compose stand-in: foundation's scroll and window-insets functions under the invented
 * name app.chat.ui.PaddingHelper. rememberScroll/verticalScroll hand on to app.chat.ui.we;
 * systemBars(composer) is WindowInsets.systemBars (the stand-in has no window, so one empty insets
 * object, u.w_2); windowInsetsPadding(modifier, insets) is Modifier.windowInsetsPadding(insets), a
 * "windowInsetsPadding" element holding the insets.
 */
package app.chat.ui;

import standin.compose.Mod;

public final class PaddingHelper {
    private static final u.w_2 SYSTEM_BARS = new u.w_2();

    private PaddingHelper() {
    }

    public static r.x1_2 rememberScroll(runtime.UiComposer composer) {
        return we.b(composer);
    }

    public static Mod verticalScroll(Object modifier, Object state) {
        return we.c(modifier, state);
    }

    public static u.a_2 systemBars(runtime.UiComposer composer) {
        return SYSTEM_BARS;
    }

    public static Mod windowInsetsPadding(Object modifier, Object insets) {
        return Mod.with(modifier, "windowInsetsPadding", insets);
    }
}

/*
 * Part of the Compose stand-in: foundation's isSystemInDarkTheme() (DarkTheme.android.kt) under
 * the invented name app.chat.ui.ThemeDetector. As in the library it reads LocalConfiguration and
 * reports whether its uiMode has the night bit (UI_MODE_NIGHT_YES) set.
 */
package app.chat.ui;

import android.content.res.Configuration;

public final class ThemeDetector {
    private ThemeDetector() {
    }

    public static boolean isSystemInDarkTheme(runtime.UiComposer composer) {
        Configuration configuration = composer.consume(androidx.compose.ui.platform.v0_2.a);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

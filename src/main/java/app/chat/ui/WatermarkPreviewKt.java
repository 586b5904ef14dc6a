package app.chat.ui;

import app.meeting.WatermarkSettings;

/**
 * Preview of the call watermark in the watermark settings. The two strings are the lines the
 * watermark carries (the own ID and the opponent's ID); the opponent's line is shown only when
 * settings.showOpponentId is set, and nothing is shown while the watermark is disabled. The
 * transparency and rotation are kept in the settings; the preview only lists the text. It
 * recomposes on its own through AgreementScreenWrapper case 0.
 */
public final class WatermarkPreviewKt {
    private WatermarkPreviewKt() {
    }

    public static void WatermarkPreview(String ownId, String opponentId, WatermarkSettings settings,
            androidx.compose.ui.Modifier modifier, runtime.UiComposer composer, int changed) {
        composer.startRestartGroup(-1840627181);
        if (settings.enabled) {
            androidx.compose.material3.f6.b(ownId, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            if (settings.showOpponentId) {
                androidx.compose.material3.f6.b(opponentId, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }
        app.state.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.agreement.AgreementScreenWrapper(ownId, opponentId, settings, modifier, changed, 0));
        }
    }
}

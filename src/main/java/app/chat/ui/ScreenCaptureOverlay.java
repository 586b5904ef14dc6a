package app.chat.ui;

import app.agreement.ScreenCaptureOverlayContent;
import app.functions.Action;
import app.state.ScopeUpdate;
import kotlin.jvm.functions.Function1;
import runtime.UiComposer;

/**
 * The cover laid over the screen while it is being recorded (isScreenCaptureActive): a full-size
 * box that hides what is under it and takes every tap (protectInteraction runs instead). Nothing
 * is drawn while no capture is active. Its restart block is ScreenCaptureOverlayContent, which
 * calls this function again with the same arguments.
 */
public final class ScreenCaptureOverlay {
    private ScreenCaptureOverlay() {
    }

    public static final void render(int themeMode, boolean isScreenCaptureActive, int capturingCount,
            Function1 persistentBlockingKeys, Action protectInteraction, UiComposer composer, int changed) {
        composer.startRestartGroup(-2119531658);
        if (isScreenCaptureActive) {
            composer.startReplaceableGroup(1);
            Object modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d.c, app.color.AlphaColor.BLACK),
                    true, protectInteraction, 6);
            standin.compose.Nodes.node(composer, 2000435211, "Box", null, modifier, java.util.Collections.emptyMap(),
                    () -> androidx.compose.material3.f6.b("屏幕录制中，内容已隐藏", null, app.color.AlphaColor.WHITE, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070));
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2);
            composer.endReplaceableGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ScreenCaptureOverlayContent(themeMode, isScreenCaptureActive, capturingCount,
                    persistentBlockingKeys, protectInteraction, changed);
        }
    }
}

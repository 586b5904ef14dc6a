package app.chat.ui;

import app.agreement.ScreenCaptureDialogTheme;
import app.agreement.ScreenCaptureWarningContent;
import app.dialog.DialogOptions;
import app.functions.Action;
import app.runtime.ComposableLambdas;
import app.state.ScopeUpdate;
import runtime.UiComposer;

/**
 * The screen-capture warning: a window Dialog whose content is the warning card
 * (ScreenCaptureWarningContent variant 0) naming the operation ("截屏" or "录屏"). Dismissing the
 * dialog and the card's button both run onDismiss. Its restart block is
 * ScreenCaptureWarningContent variant 1, which calls this function again with the same arguments.
 */
public final class CaptureWarningDialog {
    private CaptureWarningDialog() {
    }

    public static final void render(String operation, Action onDismiss, ScreenCaptureDialogTheme theme,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1226583187);
        ScreenCaptureWarningContent card = new ScreenCaptureWarningContent(theme, operation, onDismiss);
        DialogHost.show(onDismiss, new DialogOptions(), ComposableLambdas.create(composer, -1590430373, card),
                composer, 0, 2);
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ScreenCaptureWarningContent(operation, onDismiss, theme, changed);
        }
    }
}

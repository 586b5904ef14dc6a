package app.chat.ui;

import app.agreement.UserAgreementContent;
import app.agreement.UserAgreementTheme;
import app.dialog.DialogOptions;
import app.runtime.ComposableLambdas;
import app.state.ScopeUpdate;

import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.UiComposer;

/**
 * The user-agreement dialog shown at start: a window Dialog whose content is the agreement card
 * (UserAgreementContent case 0). Its restart block is UserAgreementContent case 1, which calls
 * this function again with the same arguments.
 */
public final class UserAgreementDialogKt {
    private UserAgreementDialogKt() {
    }

    /**
     * Draws the card in a dialog. In the error layout agreeAction ("重试") and declineAction ("退出")
     * are offered; otherwise the two policy links, the optional progress indicator and message, and
     * declineAction ("不同意") with submitAction ("同意并继续", disabled while showProgress).
     * The dialog has no dismiss of its own: only the card's buttons leave it.
     */
    public static final void UserAgreementDialog(Action agreeAction, Action declineAction, Action userAgreementClick,
            Action privacyPolicyClick, Action submitAction, boolean hasError, boolean isLoading, boolean showProgress,
            String message, UserAgreementTheme theme, UiComposer composer, int changed) {
        composer.startRestartGroup(-1457803372);
        Function0<Unit> onDismissRequest = () -> Unit.INSTANCE;
        UserAgreementContent card = new UserAgreementContent(theme, hasError, isLoading, message, showProgress,
                agreeAction, declineAction, userAgreementClick, privacyPolicyClick, submitAction);
        DialogHost.show(onDismissRequest, new DialogOptions(), ComposableLambdas.create(composer, 1530542644, card),
                composer, 432, 0);
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new UserAgreementContent(agreeAction, declineAction, userAgreementClick,
                    privacyPolicyClick, submitAction, hasError, isLoading, showProgress, message, theme, changed);
        }
    }
}

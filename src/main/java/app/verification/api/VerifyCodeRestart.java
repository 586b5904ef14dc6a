package app.verification.api;

import app.chat.ui.AppSettings;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of VerifyCodeScreen.renderVerifyCode, taking (composer, changed): it calls the
 * screen again with the arguments of the original call and the original changed bits with bit 0
 * set (the usual updateChangedFlags of a restart group).
 */
public final class VerifyCodeRestart implements q8.e_2 {
    public final Function1 onVerified;
    public final String label;
    public final AppSettings productConfigKey;
    public final int changed;

    public VerifyCodeRestart(Function1 onVerified, String label, AppSettings productConfigKey, int changed) {
        this.onVerified = onVerified;
        this.label = label;
        this.productConfigKey = productConfigKey;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedObj) {
        ((Integer) changedObj).getClass();
        VerifyCodeScreen.renderVerifyCode(this.onVerified, this.label, this.productConfigKey, (Composer) composer,
                i0.q_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package androidx.compose.ui.platform;

import app.chat.ui.AppSettings;

import kotlin.jvm.functions.Function2;

/**
 * The app's suspend block that GroupTask launches to verify a phone number (stateB, 11
 * characters) with a code (stateC, 6 characters) and hand the number to onDone once verified. The
 * compiled name sits in this package. GroupTask passes the screen's states in the order phone,
 * code, verifying, message, error. The body is app.verification.api.verifyPhoneCode.
 */
public final class g3_2 implements q8.e_2 {
    public final AppSettings settings;
    public final q8.c_2 onDone;
    public final i0.t0_2 phoneState;
    public final i0.t0_2 codeState;
    public final i0.t0_2 verifyingState;
    public final i0.t0_2 messageState;
    public final i0.t0_2 errorState;

    public g3_2(AppSettings settings, q8.c_2 onDone, i0.t0_2 phoneState, i0.t0_2 codeState,
            i0.t0_2 verifyingState, i0.t0_2 messageState, i0.t0_2 errorState, kotlin.coroutines.Continuation completion) {
        this.settings = settings;
        this.onDone = onDone;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.verifyingState = verifyingState;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public Object B(Object scope, Object continuation) {
        return app.verification.api.VerificationApiKt.verifyPhoneCode(this.settings, this.onDone, this.phoneState, this.codeState,
                this.verifyingState, this.messageState, this.errorState, (kotlin.coroutines.Continuation) continuation);
    }
}

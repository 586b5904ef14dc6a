/*
 * Validates a password pair or ends a call, depending on kind. Kinds 1 and above check that the
 * password state is non-empty and equal to the confirmation state, writing an error message into
 * status otherwise, and pass the password to the callback only when both checks hold. Kind 0 uses
 * the same slots differently, as ringtone state, timer state and call state.
 */
package app.call2;

import app.state.MutableState;
import app.state.ValueHolder;

import kotlin.Unit;

import q8.Action;
import kotlin.jvm.functions.Function1;

import r8.ObjectUtils;

public final class PasswordValidator implements Action {
    public final int kind;
    public final Function1 callback;
    public final MutableState confirmPassword;
    public final MutableState password;
    public final MutableState status;

    public PasswordValidator(Function1 callback, MutableState password, MutableState status, MutableState confirmPassword, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.password = password;
        this.status = status;
        this.confirmPassword = confirmPassword;
    }

    @Override // q8.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In this branch password holds the ringtone state and status the timer state; the
                // ringtone stops and the timer is cancelled before the call state and callback get
                // ENDED.
                CallScreenHelper.stopRingtone(this.password);
                CallScreenHelper.cancelTimeoutTimer(this.status);
                this.confirmPassword.setValue(CallState.ENDED);
                this.callback.invoke(CallState.ENDED);
                return Unit.INSTANCE;
            case 1:
                ValueHolder passwordValue = this.password;
                // Emptiness is checked first, so "" with "" reports the empty-password message,
                // "ab" with "ac" reports the mismatch, and "ab" with "ab" calls the callback with
                // "ab".
                if (((String) passwordValue.getValue()).length() == 0) {
                    this.status.setValue("密码不能为空");
                } else if (!ObjectUtils.areEqual((String) passwordValue.getValue(), (String) this.confirmPassword.getValue())) {
                    this.status.setValue("两次输入的密码不一致");
                } else {
                    this.callback.invoke((String) passwordValue.getValue());
                }
                return Unit.INSTANCE;
            // Same checks and messages as kind 1.
            default:
                ValueHolder passwordInput = this.password;
                if (((String) passwordInput.getValue()).length() == 0) {
                    this.status.setValue("密码不能为空");
                } else if (!ObjectUtils.areEqual((String) passwordInput.getValue(), (String) this.confirmPassword.getValue())) {
                    this.status.setValue("两次输入的密码不一致");
                } else {
                    this.callback.invoke((String) passwordInput.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}

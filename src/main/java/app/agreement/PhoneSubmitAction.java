/*
 * Checks a phone number held in one MutableState. On success it hands an encrypted form to a
 * navigator callback and then runs a follow-up Action. Any failure instead writes a message into a
 * second MutableState, and then neither callback runs. Both caseIndex paths run the same steps
 * against the same fields.
 */
package app.agreement;

import app.state.MutableState;
import app.state.ValueHolder;

import kotlin.Pair;
import kotlin.Unit;

import app.call.FriendPhoneNumberManager;

import functions.Action;
import kotlin.jvm.functions.Function1;

import text.StringUtils;

public final class PhoneSubmitAction implements Action {
    /**
     * Only 0 selects the first branch, and every other value takes the default. The two branches
     * behave identically.
     */
    public final int caseIndex;
    public final FriendPhoneNumberManager phoneValidator;
    public final Function1 navigator;
    public final Action onSuccess;
    public final MutableState phoneState;
    public final MutableState errorState;

    public PhoneSubmitAction(FriendPhoneNumberManager friendPhoneNumberManager, Function1 function1, Action action, MutableState mutableState, MutableState mutableState2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.phoneValidator = friendPhoneNumberManager;
        this.navigator = function1;
        this.onSuccess = action;
        this.phoneState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ValueHolder phoneHolder = this.phoneState;
                // A blank number stops here: the error state gets a fixed prompt message and the
                // validator is never called.
                boolean blank = StringUtils.isBlank((String) phoneHolder.getValue());
                MutableState mutableState = this.errorState;
                if (!blank) {
                    // The result's f field is read as the validity flag and its g field as a
                    // string: the error text when the number is invalid, otherwise the value that
                    // gets encrypted.
                    c8.d result = FriendPhoneNumberManager.validatePhoneNumber((String) phoneHolder.getValue());
                    boolean valid = ((Boolean) result.f).booleanValue();
                    String str = (String) result.g;
                    if (!valid) {
                        // The validator's own text replaces whatever errorState held before.
                        mutableState.setValue(str);
                    } else {
                        String encrypted = FriendPhoneNumberManager.encrypt(str);
                        // A blank result from encrypt counts as a failure and sets a fixed retry
                        // message, so the navigator only receives values that StringUtils.isBlank
                        // rejects.
                        if (StringUtils.isBlank(encrypted)) {
                            mutableState.setValue("加密失败，请重试");
                        } else {
                            // The encrypted value goes to the navigator first and onSuccess runs
                            // second, so an exception from the navigator skips onSuccess.
                            // errorState is not touched on this path, so an earlier message stays
                            // set.
                            this.navigator.invoke(encrypted);
                            this.onSuccess.invoke();
                        }
                    }
                } else {
                    mutableState.setValue("请输入手机号码");
                }
                break;
            default:
                // Repeats the case 0 steps exactly, reading phoneState and writing errorState in
                // the same order.
                ValueHolder phoneHolder2 = this.phoneState;
                boolean blank2 = StringUtils.isBlank((String) phoneHolder2.getValue());
                MutableState mutableState2 = this.errorState;
                if (!blank2) {
                    c8.d result2 = FriendPhoneNumberManager.validatePhoneNumber((String) phoneHolder2.getValue());
                    boolean valid2 = ((Boolean) result2.f).booleanValue();
                    String str2 = (String) result2.g;
                    if (!valid2) {
                        mutableState2.setValue(str2);
                    } else {
                        String encrypted2 = FriendPhoneNumberManager.encrypt(str2);
                        if (StringUtils.isBlank(encrypted2)) {
                            mutableState2.setValue("加密失败，请重试");
                        } else {
                            this.navigator.invoke(encrypted2);
                            this.onSuccess.invoke();
                        }
                    }
                } else {
                    mutableState2.setValue("请输入手机号码");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows one dialog for a contact's phone number. Two remembered states hold the typed number and
 * the error text. The body's field writes both, and the save action reads the number and writes
 * the error. The slot lambdas go, with onDismiss, to material3 p_2.b. The number is decrypted once
 * when its state is made and encrypted again only after the check passes.
 */
package app.chat.ui;

import app.call.Friend;
import app.call.FriendPhoneNumberManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The phone number sheet of one contact: a field holding the number (shown decrypted), a save
 * button, a clear button while a number is set, and a close action. Saving checks the number with
 * FriendPhoneNumberManager.validatePhoneNumber; a valid number goes to onSave encrypted and the sheet
 * closes, an invalid one shows the check's message under the field. Clearing closes it too.
 */
public final class PhoneNumberSheet {
    private PhoneNumberSheet() {
    }

    public static void show(Friend friend, FriendPhoneNumberManager phoneManager, Function0 onDismiss,
            Function1 onSave, Function0 onClear, runtime.UiComposer composer, int changed) {
        // Both states live in one group. Their rememberedValue calls must keep this order, since
        // slots are matched by position.
        composer.startReplaceableGroup(-2093417290);
        Object cachedNumber = composer.rememberedValue();
        if (cachedNumber == i0.k_2.a) {
            String stored = friend.phoneNumber;
            // A null or empty stored number gives "" without calling decrypt. Otherwise decrypt
            // runs only when the state is first made, so edits survive recompositions.
            cachedNumber = i0.q_2.K(stored == null || stored.length() == 0 ? ""
                    : FriendPhoneNumberManager.decrypt(stored), i0.o0_2.j);
            composer.updateRememberedValue(cachedNumber);
        }
        Object cachedError = composer.rememberedValue();
        if (cachedError == i0.k_2.a) {
            cachedError = i0.q_2.K("", i0.o0_2.j);
            composer.updateRememberedValue(cachedError);
        }
        composer.endReplaceableGroup();
        app.state.t0_2 number = (app.state.t0_2) cachedNumber;
        app.state.t0_2 error = (app.state.t0_2) cachedError;
        // Taken from the saved number, not the field: the clear button shows only when a number is
        // stored, even after the field has been emptied.
        boolean hasNumber = friend.phoneNumber != null && friend.phoneNumber.length() != 0;

        Function0 saveClick = () -> {
            c8.d checked = FriendPhoneNumberManager.validatePhoneNumber((String) number.getValue());
            // f is read as the pass flag. On a pass, g is what gets encrypted; on a failure, g
            // becomes the error text.
            if ((Boolean) checked.f) {
                onSave.invoke(FriendPhoneNumberManager.encrypt((String) checked.g));
                // onSave runs before onDismiss, so the caller has the new value before the sheet
                // closes.
                onDismiss.invoke();
            } else {
                // The typed number stays in the field so it can be corrected.
                error.setValue(checked.g);
            }
            return Unit.INSTANCE;
        };
        Function0 clearClick = () -> {
            // Clearing skips validation and closes the sheet after onClear.
            onClear.invoke();
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        Function2 confirm = (c, f) -> {
            button(saveClick, "保存", (runtime.UiComposer) c);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, f) -> {
            if (hasNumber) {
                button(clearClick, "清除号码", (runtime.UiComposer) c);
            }
            button(onDismiss, "关闭", (runtime.UiComposer) c);
            return Unit.INSTANCE;
        };
        Function2 title = (c, f) -> {
            text("设置手机号码", (runtime.UiComposer) c);
            return Unit.INSTANCE;
        };
        Function2 body = (c, f) -> {
            runtime.UiComposer inner = (runtime.UiComposer) c;
            Function1 onValueChange = value -> {
                number.setValue(value);
                // Any edit empties the error, so an old message goes away once typing resumes.
                error.setValue("");
                return Unit.INSTANCE;
            };
            androidx.compose.material3.y5.a((String) number.getValue(), onValueChange, u0.j_2.b, false, null,
                    (Function2) (c2, f2) -> {
                        text("手机号码", (runtime.UiComposer) c2);
                        return Unit.INSTANCE;
                    }, null, null, null, null, 1, 1, null, null, null, inner, 0, 0x7fd8);
            String message = (String) error.getValue();
            // An empty error means no message line under the field.
            if (message.length() != 0) {
                text(message, inner);
            }
            return Unit.INSTANCE;
        };
        androidx.compose.material3.p_2.b(onDismiss, confirm, null, dismiss, title, body, null, 0L, 0L, 0L, 0L, 0.0F,
                null, composer, changed, 0, 16324);
    }

    private static void text(String value, runtime.UiComposer composer) {
        androidx.compose.material3.f6.b(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    private static void button(Function0 onClick, String label, runtime.UiComposer composer) {
        Function3 content = (scope, c, f) -> {
            text(label, (runtime.UiComposer) c);
            return Unit.INSTANCE;
        };
        androidx.compose.material3.y0_2.j(onClick, u0.j_2.b, false, null, null, null, null, content, composer,
                805306416, 126);
    }
}

/*
 * A numeric keypad key press that briefly raises a flash flag and edits a string input held in
 * shared state. The flash flag is set to true at once, and a StatusUpdateTask is posted to the
 * main looper to run 100 ms later. The key then either clears the input, removes its last
 * character, or is appended while the input is shorter than eight characters.
 */
package app.agreement;

import android.os.Handler;
import android.os.Looper;

import app.state.MutableState;

import app.call.StatusUpdateTask;

import kotlin.Unit;

import app.lang.ObjectUtils;

import app.strings.StringUtils;

import app.functions.Action;

public final class KeypadInputAction implements Action {
    /**
     * Selects the branch in invoke. The two branches differ only in the StatusUpdateTask id they
     * post: 0 posts 7, and any other value posts 8.
     */
    public final int variant;
    public final String $key;
    public final MutableState $flashState;
    public final MutableState $inputState;

    public KeypadInputAction(String str, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$key = str;
        this.$flashState = mutableState;
        this.$inputState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.TRUE;
                MutableState mutableState = this.$flashState;
                mutableState.setValue(bool);
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                // The task receives the same flash state, so it runs 100 ms after this press on
                // the main thread's queue.
                handler.postDelayed(new StatusUpdateTask(7, mutableState), 100L);
                String str = this.$key;
                // "C" and "←" are checked before the length limit, so clearing and backspace still
                // work on a full input.
                boolean isClear = ObjectUtils.areEqual(str, "C");
                MutableState mutableState2 = this.$inputState;
                if (isClear) {
                    mutableState2.setValue("");
                } else if (ObjectUtils.areEqual(str, "←")) {
                    // Backspace on an empty string does nothing, so dropLastChar is never called
                    // with "".
                    if (((String) mutableState2.getValue()).length() > 0) {
                        mutableState2.setValue(StringUtils.dropLastChar((String) mutableState2.getValue()));
                    }
                } else if (((String) mutableState2.getValue()).length() < 8) {
                    mutableState2.setValue(((String) mutableState2.getValue()) + str);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.TRUE;
                MutableState mutableState3 = this.$flashState;
                mutableState3.setValue(bool2);
                Looper looper2 = Looper.getMainLooper();
                Handler handler2 = new Handler(looper2);
                handler2.postDelayed(new StatusUpdateTask(8, mutableState3), 100L);
                String str2 = this.$key;
                boolean isClear2 = ObjectUtils.areEqual(str2, "C");
                MutableState mutableState4 = this.$inputState;
                if (isClear2) {
                    mutableState4.setValue("");
                } else if (ObjectUtils.areEqual(str2, "←")) {
                    if (((String) mutableState4.getValue()).length() > 0) {
                        mutableState4.setValue(StringUtils.dropLastChar((String) mutableState4.getValue()));
                    }
                } else if (((String) mutableState4.getValue()).length() < 8) {
                    mutableState4.setValue(((String) mutableState4.getValue()) + str2);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * When invoked, stores a fixed integer into valueState, sets flagState to true and doneState to
 * false. Both mode branches perform the same three writes, so the mode value does not change the
 * outcome.
 */
package app.chat;

import app.state.MutableState;

import kotlin.Unit;
import functions.Action;

public final class ValueUpdater implements Action {
    public final int mode;
    public final int value;
    public final MutableState valueState;
    public final MutableState flagState;
    public final MutableState doneState;

    public ValueUpdater(int value, MutableState valueState, MutableState flagState, MutableState doneState, int mode) {
        this.mode = mode;
        this.value = value;
        this.valueState = valueState;
        this.flagState = flagState;
        this.doneState = doneState;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The writes happen in the order value, flag, done, so when flagState turns true,
                // valueState already holds the new number.
                Integer num = this.value;
                this.valueState.setValue(num);
                this.flagState.setValue(Boolean.valueOf(true));
                this.doneState.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            default:
                Integer num2 = this.value;
                this.valueState.setValue(num2);
                this.flagState.setValue(Boolean.valueOf(true));
                this.doneState.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}

package handlers;

import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm-button handler of the passcode screens: hands the entered passcode to onSubmit. Kind 6
 * is the startup lock, kind 7 the friend lock; both do the same.
 */
public final class SubmitAction implements app.functions.Action {
    public final Function1 onSubmit;
    public final MutableState passcode;
    public final int kind;

    public SubmitAction(Function1 onSubmit, MutableState passcode, int kind) {
        this.onSubmit = onSubmit;
        this.passcode = passcode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                this.onSubmit.invoke((String) this.passcode.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SubmitAction kind " + this.kind);
        }
    }
}

package screens;

import app.state.MutableState;

import kotlin.Unit;

/**
 * onValueChange of a text field: stores the typed text in the state. The passcode screens build
 * kind 10 (startup lock) and kind 13 (friend lock) on their passcode state.
 */
public final class ValueUpdater implements functions.Callback1 {
    public final int kind;
    public final MutableState state;

    public ValueUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
            case 13:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueUpdater kind " + this.kind);
        }
    }
}

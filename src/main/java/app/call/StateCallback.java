package app.call;

import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Message callbacks that write into a text state, merged into one class; kind picks the body.
 * Kind 1 is the camera test preview's status callback and kind 2 its error callback: in both the
 * message (already worded by the preview) becomes the status text. Other kinds throw.
 */
public final class StateCallback implements q8.c_2 {
    public final int kind;
    public final MutableState state;

    public StateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object I(Object message) {
        switch (this.kind) {
            case 1:
            case 2:
                this.state.setValue((String) message);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + this.kind);
        }
    }
}

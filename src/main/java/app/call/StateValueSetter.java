package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of the text fields in CallControlsLambda (kind 5: the meeting-id field, kind 3: the
 * status field): each edit is written back into the state the field shows.
 */
public final class StateValueSetter implements q8.c_2 {
    public final int kind;
    public final app.state.MutableState state;

    public StateValueSetter(int kind, app.state.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object I(Object value) {
        switch (this.kind) {
            case 3:
            case 5:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateValueSetter: no body known for kind " + this.kind);
        }
    }
}

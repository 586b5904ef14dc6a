/*
 * Writes its argument into a state. Kind 0 expects a Boolean and any other kind a String. A wrong
 * type throws ClassCastException, and null throws on the unbox or getClass check before the state
 * is touched.
 */
package app.blur;

import c8.j_2;

import app.state.t0_2;

import q8.c_2;

public final class StateSetter implements c_2 {
    public final int kind;
    public final t0_2 valueState;

    public StateSetter(int kind, t0_2 valueState) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object I(Object value) {
        switch (this.kind) {
            case 0:
                Boolean booleanValue = (Boolean) value;
                booleanValue.booleanValue();
                this.valueState.setValue(booleanValue);
                break;
            default:
                String valueString = (String) value;
                valueString.getClass();
                this.valueState.setValue(valueString);
        }

        return j_2.a;
    }
}

/*
 * Unboxes a Float and stores it in a float state through f. The index chosen at construction
 * selects a switch case, each case makes that same call, and the result is j_2.a.
 */
package app.blur;

import c8.j_2;

import app.state.w0_2;

import q8.c_2;

public final class FloatStateSetter implements c_2 {
    public final int index;
    public final w0_2 floatState;

    public FloatStateSetter(w0_2 floatState, int index) {
        this.index = index;
        this.floatState = floatState;
    }

    @Override
    public final Object I(Object value) {
        int typeIndex = this.index;
        // A null value throws NullPointerException on unboxing and a non-Float throws
        // ClassCastException, both before the state changes.
        float f = ((Float) value).floatValue();
        switch (typeIndex) {
            case 0:
                this.floatState.f(f);
                break;
            case 1:
                this.floatState.f(f);
                break;
            case 2:
                this.floatState.f(f);
                break;
            case 3:
                this.floatState.f(f);
                break;
            case 4:
                this.floatState.f(f);
                break;
            default:
                this.floatState.f(f);
        }

        return j_2.a;
    }
}

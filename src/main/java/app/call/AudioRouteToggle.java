/*
 * Runs a wrapped action and copies its result into two shared state holders, with the
 * constructor's integer choosing how. Mode 0 expects a Boolean and brackets the call with a busy
 * flag; any other mode expects an AudioRoute, stores it and derives a speaker flag from it.
 */
package app.call;

import c8.j_2;
import app.state.t0_2;
import q8.a_2;

public final class AudioRouteToggle implements a_2 {
    public final int mode;
    public final a_2 source;
    public final t0_2 routeState;
    public final t0_2 enabledState;

    public AudioRouteToggle(a_2 action, t0_2 mutableState, t0_2 mutableState2, int i) {
        this.mode = i;
        this.source = action;
        this.routeState = mutableState;
        this.enabledState = mutableState2;
    }

    @Override
    public final Object f() {
        kotlin.Unit unit = j_2.a;
        switch (this.mode) {
            case 0:
                // flag set while the action runs; the second flag comes back only if the action failed
                t0_2 mutableState = this.routeState;
                mutableState.setValue(Boolean.TRUE);
                t0_2 mutableState2 = this.enabledState;
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                // A null result or an exception here leaves the first flag TRUE and the second
                // FALSE, since the reset below is never reached.
                boolean booleanValue = ((Boolean) this.source.f()).booleanValue();
                mutableState.setValue(bool);
                if (!booleanValue) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                AudioRoute audioRoute = (AudioRoute) this.source.f();
                this.routeState.setValue(audioRoute);
                // Compares the value just stored, so a null route also yields false.
                this.enabledState.setValue((AudioRoute) this.routeState.getValue() == AudioRoute.SPEAKER);
                return unit;
        }
    }
}

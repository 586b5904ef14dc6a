/*
 * Part of the Compose stand-in: the mutable float state (Compose's MutableFloatState) under the
 * name app.state.w0_2: f(value) sets floatValue. Every state is a standin.compose.HostState (the
 * last state name, app.state.t0_2, extends this one), whose value a float state keeps boxed.
 */
package app.state;

public interface w0_2 extends androidx.compose.runtime.MutableState {
    default Object f(float value) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

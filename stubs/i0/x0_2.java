/*
 * Part of the Compose stand-in: an int state (Compose's IntState / MutableIntState) under its
 * obfuscated name i0.x0_2. e is intValue. Every state is a standin.compose.HostState (the last
 * state name, app.state.t0_2, extends this one), whose value an int state keeps boxed.
 */
package i0;

public interface x0_2 extends androidx.compose.runtime.MutableState {
    default int e() {
        return ((Number) getValue()).intValue();
    }
}

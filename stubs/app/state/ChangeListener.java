/*
 * Part of the Compose stand-in: the runtime's MutableIntState under the invented name
 * app.state.ChangeListener (a counter state): getIntValue and get read the int, set writes it.
 * app.state.t0_2 extends it, so a standin.compose.HostState holding an Integer is one.
 */
package app.state;

public interface ChangeListener extends x0_2 {
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    default int get() {
        return getIntValue();
    }

    default void set(int value) {
        setValue(value);
    }
}

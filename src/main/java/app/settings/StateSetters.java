package app.settings;

/**
 * Setters of the settings screens' delegated properties ("var x: Int by state") that the
 * callbacks use: each writes the value into the state holder and nothing else.
 */
public final class StateSetters {

    private StateSetters() {
    }

    /** Writes an integer value into its delegated state. */
    public static void setInteger(Integer value, i0.t0_2 state) {
        state.setValue(value);
    }
}

package app.settings;

/**
 * Non-composable members of the settings screens' file that the callers use. Each setter is the
 * setter of a Kotlin delegated property ("var x by state"): it writes the value into the state
 * holder and nothing else. The server-address helpers of the same file (normalizing, host
 * extraction, validation, history) are the ones in app.call.ConnectionScreensKt.
 */
public final class CallSettingsScreen {

    private CallSettingsScreen() {
    }

    /** Writes the "checking" flag of a delegated state. */
    public static void setCheckState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the "active" flag of a delegated state. */
    public static void setActiveFlag(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the "enabled" flag of a delegated state. */
    public static void setEnabledFlag(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the auto-sleep flag of a delegated state. */
    public static void writeAutoSleepState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the debug flag of a delegated state. */
    public static void writeDebugState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Writes the notification flag of a delegated state. */
    public static void writeNotificationState(i0.t0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}

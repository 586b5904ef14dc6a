package app.settings;

import app.meeting.AppIconManager;
import app.state.MutableState;

/**
 * The settings step StateUpdateTask runs: given the icon manager, six held states and the
 * context's string value, it updates the states. What it writes is not known from its callers:
 * nothing in the build constructs StateUpdateTask, so a call that reaches it fails loudly instead
 * of guessing.
 */
public final class CallDetails {
    private CallDetails() {
    }

    public static void updateStates(AppIconManager manager, MutableState stateOne, MutableState stateTwo,
            MutableState stateThree, MutableState stateFour, MutableState stateFive, MutableState stateSix,
            String value) {
        throw new IllegalStateException("CallDetails.updateStates: behaviour not known for value " + value);
    }
}

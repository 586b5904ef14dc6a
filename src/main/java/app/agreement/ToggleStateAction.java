/*
 * A parameterless action whose constructor id selects one fixed write to a single MutableState. Id
 * 0 resets the state to ChatBackgroundSettings.DEFAULT, and ids 1 to 3 flip a Boolean. Id 20
 * stores the string "delete", and every other id stores TRUE or FALSE. The value type left in the
 * state thus depends on the id, and ids 1 to 3 need a Boolean already there.
 */
package app.agreement;

import app.meeting.ChatBackgroundSettings;

import app.state.MutableState;

public final class ToggleStateAction implements app.animation.Action {
    /**
     * TRUE for 10, 15, 21 and every id outside 0 to 28. FALSE for 4 to 9, 11 to 14, 16 to 19 and
     * 22 to 28.
     */
    public final int type;
    /**
     * Each invoke replaces the whole value; nothing is merged.
     */
    public final MutableState state;

    public ToggleStateAction(int type, MutableState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each type is a separate click handler writing to the shared state.
        switch (type) {
            case 0: {
                // Writes a ChatBackgroundSettings, so this id suits a state holding background
                // settings rather than a Boolean.
                state.setValue(ChatBackgroundSettings.DEFAULT);
                break;
            }

            // Reads, then writes the negation; the cast needs a non-null Boolean, or a
            // ClassCastException or NullPointerException follows. For example, FALSE becomes TRUE,
            // and a second invoke gives FALSE again.
            case 1: {
                state.setValue(
                        Boolean.valueOf(
                                !((Boolean)state.getValue()).booleanValue()));
                break;
            }

            // Same toggle as id 1.
            case 2: {
                state.setValue(
                        Boolean.valueOf(
                                !((Boolean)state.getValue()).booleanValue()));
                break;
            }

            // Same toggle as ids 1 and 2.
            case 3: {
                state.setValue(
                        Boolean.valueOf(
                                !((Boolean)state.getValue()).booleanValue()));
                break;
            }

            // Ids 4 to 9 all write FALSE, and repeated calls leave it FALSE.
            case 4: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                break;
            }
            // TRUE, unlike the ids on either side.
            case 10: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 16: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 17: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 18: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                state.setValue(Boolean.FALSE);
                break;
            }
            // Leaves a String in the state, so any reader that casts this state to Boolean would
            // fail after this id.
            case 20: {
                state.setValue("delete");
                break;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 23: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 25: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 27: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 28: {
                state.setValue(Boolean.FALSE);
                break;
            }
            // Every id not listed, including negatives and any id above 28, writes TRUE.
            default: {
                state.setValue(Boolean.TRUE);
                break;
            }
        }

        // Returns Unit for every id.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * No-argument callback that applies one fixed write to a single MutableState, chosen by kind, and
 * returns Unit. Most kinds clear a Boolean flag and a few toggle it. Two kinds pick a call type,
 * two zero a float, and any unlisted kind resets a chat background setting.
 */
package app.chat;

import app.call.CallType;
import app.chat.ui.ChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements q8.a_2 {
    public final int kind;
    /**
     * The stored value's type must match what the chosen kind writes or reads: Boolean, CallType,
     * Float or ChatBackgroundSettings.
     */
    public final app.state.MutableState state;

    public StateUpdater(int kind, app.state.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                // Clears the flag through ChatScreenKt.setFlag rather than a direct setValue, and
                // kind 4 does the same.
                ChatScreenKt.setFlag(this.state, false);
                break;
            case 1:
                // Kinds 1 to 3, 6 to 10, 13 to 15 and 17 to 24 each store Boolean.FALSE directly.
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                ChatScreenKt.setFlag(this.state, false);
                break;
            case 5:
                app.state.MutableState mutableState = this.state;
                // Flips the stored Boolean, so the state must hold a non-null Boolean. For
                // example, true becomes false and a second call restores true. Kinds 16, 27 and 28
                // repeat this toggle.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                // Kinds 11 and 12 store a CallType instead of a Boolean, so their state is typed
                // differently from the flag kinds.
                this.state.setValue(CallType.VOICE);
                break;
            case 12:
                this.state.setValue(CallType.VIDEO);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                app.state.MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                // Kinds 25 and 26 reset a Float value to zero.
                this.state.setValue(Float.valueOf(0.0f));
                break;
            case 26:
                this.state.setValue(Float.valueOf(0.0f));
                break;
            case 27:
                app.state.MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 28:
                app.state.MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                break;
            default:
                // Reached by every kind above 28 and by any negative kind.
                this.state.setValue(app.meeting.ChatBackgroundSettings.DEFAULT);
                break;
        }
        return Unit.INSTANCE;
    }
}

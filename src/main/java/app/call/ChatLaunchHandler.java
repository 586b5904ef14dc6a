/*
 * Reacts to a Boolean by building a MeetingLockToggler for the meeting currently held in the
 * session state. The toggler gets that value along with the activity, the scope and five further
 * state holders. Nothing is built while no meeting or meeting id is present. The two branches
 * differ only in the final integer given to the toggler, so one instance always forwards the same
 * value.
 */
package app.call;

import a9.y_2;
import app.meeting.MeetingDetail;
import c8.j_2;
import com.secure.messenger.MainActivity;
import f9.d;
import app.state.t0_2;
import q8.c_2;

public final class ChatLaunchHandler implements c_2 {
    public final int mode;
    /**
     * Passed both to y_2.n and into the toggler itself.
     */
    public final d scope;
    public final t0_2 sessionState;
    public final MainActivity activity;
    public final t0_2 draftState;
    public final t0_2 sendState;
    public final t0_2 statusState;
    public final t0_2 retryState;
    public final t0_2 errorState;

    public ChatLaunchHandler(d coroutineScope, t0_2 mutableState, MainActivity mainActivity, t0_2 mutableState2, t0_2 mutableState3, t0_2 mutableState4, t0_2 mutableState5, t0_2 mutableState6, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.sessionState = mutableState;
        this.activity = mainActivity;
        this.draftState = mutableState2;
        this.sendState = mutableState3;
        this.statusState = mutableState4;
        this.retryState = mutableState5;
        this.errorState = mutableState6;
    }

    @Override
    public final Object I(Object obj) {
        kotlin.Unit unit = j_2.a;
        // both modes launch the same toggle task; the mode is handed on to it
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Boolean; anything else fails the cast or the
                // unboxing before any state is read.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String[] strArr = MainActivity.PERMISSIONS;
                t0_2 mutableState = this.sessionState;
                MeetingDetail meetingDetail = (MeetingDetail) mutableState.getValue();
                String str;
                // The id is read at call time, not at construction, so the toggler targets
                // whatever meeting the session holds when the event arrives; a null detail or id
                // returns Unit with no task created.
                if (meetingDetail != null && (str = meetingDetail.meeting.meetingId) != null) {
                    MainActivity mainActivity = this.activity;
                    d coroutineScope = this.scope;
                    t0_2 mutableState2 = this.draftState;
                    t0_2 mutableState3 = this.sendState;
                    t0_2 mutableState4 = this.statusState;
                    t0_2 mutableState5 = this.retryState;
                    t0_2 mutableState6 = this.errorState;
                    // The null second argument and the final 3 passed to y_2.n are the same in
                    // both branches.
                    y_2.n(coroutineScope, null, new MeetingLockToggler(mainActivity, str, booleanValue, mutableState, coroutineScope, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, null, 0), 3);
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String[] strArr2 = MainActivity.PERMISSIONS;
                t0_2 mutableState7 = this.sessionState;
                MeetingDetail meetingDetail2 = (MeetingDetail) mutableState7.getValue();
                String str2;
                if (meetingDetail2 != null && (str2 = meetingDetail2.meeting.meetingId) != null) {
                    MainActivity mainActivity2 = this.activity;
                    d coroutineScope2 = this.scope;
                    t0_2 mutableState8 = this.draftState;
                    t0_2 mutableState9 = this.sendState;
                    t0_2 mutableState10 = this.statusState;
                    t0_2 mutableState11 = this.retryState;
                    t0_2 mutableState12 = this.errorState;
                    y_2.n(coroutineScope2, null, new MeetingLockToggler(mainActivity2, str2, booleanValue2, mutableState7, coroutineScope2, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, null, 1), 3);
                }
                return unit;
        }
    }
}

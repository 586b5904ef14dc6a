package app.call;

import com.secure.messenger.MainActivity;

import f9.d;
import app.state.t0_2;
import kotlin.coroutines.Continuation;

/**
 * The meeting page's host switches that ChatLaunchHandler launches: kind 0 locks or unlocks the
 * meeting (toggleMeetingLock), kind 1 turns its recording flag on or off (toggleRecording), both
 * in MeetingLockToggler.kt. It receives the meeting id, the new value, the page's meeting state, the
 * scope and the loading, error and three log states, in the order of those functions.
 */
public final class MeetingLockToggler implements q8.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final String meetingId;
    public final boolean value;
    public final t0_2 meetingState;
    public final d scope;
    public final t0_2 loadingState;
    public final t0_2 errorState;
    public final t0_2 logsState;
    public final t0_2 signalLogsState;
    public final t0_2 callLogsState;
    public final Continuation completion;

    public MeetingLockToggler(MainActivity activity, String meetingId, boolean value, t0_2 meetingState, d scope,
            t0_2 loadingState, t0_2 errorState, t0_2 logsState, t0_2 signalLogsState, t0_2 callLogsState,
            Continuation completion, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.meetingId = meetingId;
        this.value = value;
        this.meetingState = meetingState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.logsState = logsState;
        this.signalLogsState = signalLogsState;
        this.callLogsState = callLogsState;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return MeetingLockTogglerKt.toggleMeetingLock(this.activity, this.meetingId, this.value, this.meetingState, this.scope,
                        this.loadingState, this.errorState, this.logsState, this.signalLogsState, this.callLogsState,
                        (Continuation) completion);
            default:
                return MeetingLockTogglerKt.toggleRecording(this.activity, this.meetingId, this.value, this.meetingState, this.scope,
                        this.loadingState, this.errorState, this.logsState, this.signalLogsState, this.callLogsState,
                        (Continuation) completion);
        }
    }
}

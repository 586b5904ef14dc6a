package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The meeting update that GroupCallSignalHandler launches when a group-call invite belongs to
 * the active meeting (callUpdateJob of ShareErrorReporter.kt: the meeting list and participants
 * again: refreshMeetings, then syncParticipants with the meeting states when the invite's call,
 * its group, is the active meeting's). Only a meeting's invite reaches it.
 */
public final class ShareErrorReporter implements q8.e_2 {
    public final GroupCallState groupState;
    public final MainActivity activity;
    public final i0.t0_2 participants;
    public final i0.t0_2 activeMeetingState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final i0.t0_2 joinedMembersState;
    public final i0.t0_2 lastSpeakerState;
    public final i0.t0_2 screenShareFlag;
    public final i0.t0_2 localMeetingState;
    public final i0.t0_2 invitePendingState;
    public final Continuation completion;

    public ShareErrorReporter(GroupCallState groupState, MainActivity activity, i0.t0_2 participants,
            i0.t0_2 activeMeetingState, kotlinx.coroutines.CoroutineScope scope, i0.t0_2 joinedMembersState,
            i0.t0_2 lastSpeakerState, i0.t0_2 screenShareFlag, i0.t0_2 localMeetingState, i0.t0_2 invitePendingState,
            Continuation completion) {
        this.groupState = groupState;
        this.activity = activity;
        this.participants = participants;
        this.activeMeetingState = activeMeetingState;
        this.scope = scope;
        this.joinedMembersState = joinedMembersState;
        this.lastSpeakerState = lastSpeakerState;
        this.screenShareFlag = screenShareFlag;
        this.localMeetingState = localMeetingState;
        this.invitePendingState = invitePendingState;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return ShareErrorReporterKt.callUpdateJob((kotlinx.coroutines.CoroutineScope) scope, new CallDetails(this.groupState.groupId),
                this.activity, this.participants, this.activeMeetingState, this.scope, this.joinedMembersState, this.lastSpeakerState,
                this.screenShareFlag, this.localMeetingState, this.invitePendingState, (Continuation) completion);
    }
}

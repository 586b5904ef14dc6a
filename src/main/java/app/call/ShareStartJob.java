package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The meeting re-sync that GroupCallSignalHandler launches when the server reports the room of
 * the active meeting's group gone (initialSyncJob of ShareStartJob.kt: the meeting's
 * participants and list again: MainActivity.syncParticipants with the meeting states, then
 * refreshMeetings). Only an active meeting reaches it.
 */
public final class ShareStartJob implements q8.e_2 {
    public final MainActivity activity;
    public final i0.t0_2 activeMeetingState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final i0.t0_2 joinedMembersState;
    public final i0.t0_2 lastSpeakerState;
    public final i0.t0_2 screenShareFlag;
    public final i0.t0_2 localMeetingState;
    public final i0.t0_2 invitePendingState;
    public final i0.t0_2 participants;
    public final Continuation completion;

    public ShareStartJob(MainActivity activity, i0.t0_2 activeMeetingState, kotlinx.coroutines.CoroutineScope scope,
            i0.t0_2 joinedMembersState, i0.t0_2 lastSpeakerState, i0.t0_2 screenShareFlag, i0.t0_2 localMeetingState,
            i0.t0_2 invitePendingState, i0.t0_2 participants, Continuation completion) {
        this.activity = activity;
        this.activeMeetingState = activeMeetingState;
        this.scope = scope;
        this.joinedMembersState = joinedMembersState;
        this.lastSpeakerState = lastSpeakerState;
        this.screenShareFlag = screenShareFlag;
        this.localMeetingState = localMeetingState;
        this.invitePendingState = invitePendingState;
        this.participants = participants;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return ShareStartJobKt.initialSyncJob((kotlinx.coroutines.CoroutineScope) scope, this.activity, this.activeMeetingState,
                this.scope, this.joinedMembersState, this.lastSpeakerState, this.screenShareFlag, this.localMeetingState,
                this.invitePendingState, this.participants, (Continuation) completion);
    }
}

package app.call;

import app.chat.ui.AppSettings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The send-code job of the verification screen, launched by ChatSuspendAction's default kind
 * once the phone number has exactly 11 characters. It receives the settings (for the server
 * address) and the phone, sending, cooldown, expiry, code-sent, message and error states, in the
 * order of requestVerificationCode (VerificationCodeRequest.kt, moved out of
 * MeetingJoinCoroutine.kt, whose meeting functions wait on the call members), which runs it.
 */
public final class MeetingJoinCoroutine implements q8.e_2 {
    public final AppSettings settings;
    public final i0.t0_2 phoneState;
    public final i0.t0_2 sendingState;
    public final i0.t0_2 cooldownState;
    public final i0.t0_2 expiresInState;
    public final i0.t0_2 codeSentState;
    public final i0.t0_2 messageState;
    public final i0.t0_2 errorState;
    public final Continuation completion;

    public MeetingJoinCoroutine(AppSettings settings, i0.t0_2 phoneState, i0.t0_2 sendingState, i0.t0_2 cooldownState,
            i0.t0_2 expiresInState, i0.t0_2 codeSentState, i0.t0_2 messageState, i0.t0_2 errorState,
            Continuation completion) {
        this.settings = settings;
        this.phoneState = phoneState;
        this.sendingState = sendingState;
        this.cooldownState = cooldownState;
        this.expiresInState = expiresInState;
        this.codeSentState = codeSentState;
        this.messageState = messageState;
        this.errorState = errorState;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        if ("bindGroupCall".equals(this.meetingJob)) {
            return MeetingSessionKt.bindMeetingGroupCall((com.secure.messenger.MainActivity) this.meetingArgs[2],
                    (app.meeting.MeetingInfo) this.meetingArgs[0], (GroupCallState) this.meetingArgs[1],
                    (androidx.compose.runtime.MutableState) this.meetingArgs[5], (androidx.compose.runtime.MutableState) this.meetingArgs[7],
                    (Continuation) completion);
        }
        if ("syncParticipants".equals(this.meetingJob)) {
            // fetchAndStart's fetchSession, on the handler's scope: the overload of the share states
            // (the active meeting, then the local share flag, its meeting and the stop request).
            Object[] a = this.meetingArgs;
            com.secure.messenger.MainActivity.fetchSession((com.secure.messenger.MainActivity) a[0],
                    (androidx.compose.runtime.MutableState) a[1], (kotlinx.coroutines.CoroutineScope) a[2],
                    (androidx.compose.runtime.MutableState) a[3], (androidx.compose.runtime.MutableState) a[4],
                    (androidx.compose.runtime.MutableState) a[5], (androidx.compose.runtime.MutableState) a[6],
                    (androidx.compose.runtime.MutableState) a[7]);
            return kotlin.Unit.INSTANCE;
        }
        return VerificationCodeRequestKt.requestVerificationCode(this.settings, this.phoneState, this.sendingState, this.cooldownState,
                this.expiresInState, this.codeSentState, this.messageState, this.errorState, (Continuation) completion);
    }

    // group calls
    /**
     * The meeting jobs GroupCallSignalHandler launches under this name: "bindGroupCall" for the
     * host's first join ack of a meeting without a room (MeetingSession.kt's bindMeetingGroupCall:
     * the call's room becomes the meeting's), "syncParticipants" after a share permission change of
     * the active meeting (MainActivity.fetchSession: the meeting read again, the local share record
     * following it). Null for the send-code job.
     */
    public String meetingJob;
    public Object[] meetingArgs;

    public MeetingJoinCoroutine(app.meeting.MeetingInfo meeting, GroupCallState groupState, com.secure.messenger.MainActivity activity,
            i0.t0_2 joinedMeetingState, i0.t0_2 groupCallUiState, i0.t0_2 activeMeetingState, i0.t0_2 toastState,
            i0.t0_2 participants, Continuation completion, int kind) {
        this((AppSettings) null, null, null, null, null, null, null, null, completion);
        this.meetingJob = "bindGroupCall";
        this.meetingArgs = new Object[]{meeting, groupState, activity, joinedMeetingState, groupCallUiState, activeMeetingState, toastState, participants};
    }

    public MeetingJoinCoroutine(com.secure.messenger.MainActivity activity, i0.t0_2 activeMeetingState, kotlinx.coroutines.CoroutineScope scope,
            i0.t0_2 joinedMembersState, i0.t0_2 lastSpeakerState, i0.t0_2 screenShareFlag, i0.t0_2 localMeetingState,
            i0.t0_2 invitePendingState, Continuation completion) {
        this((AppSettings) null, null, null, null, null, null, null, null, completion);
        this.meetingJob = "syncParticipants";
        this.meetingArgs = new Object[]{activity, activeMeetingState, scope, joinedMembersState, lastSpeakerState, screenShareFlag, localMeetingState, invitePendingState};
    }
}

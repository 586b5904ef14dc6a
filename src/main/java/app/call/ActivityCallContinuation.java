/*
 * Keeps a resumable record for MainActivity.handleCallSession: dozens of public slots for call,
 * meeting, key and dialog state, plus result and flags. When i receives a value, it stores it,
 * marks flags and calls handleCallSession again with null for every other argument and itself
 * last.
 */
package app.call;

import app.meeting.MeetingDetail;
import com.secure.messenger.MainActivity;

public final class ActivityCallContinuation extends j8.c_2 {

    /**
     * None of the slots from here down to showKeyDialog are assigned in this class; only result
     * and flags are written, and only in i.
     */
    public i0.t0_2 callState;
    public i0.t0_2 statusMessage;
    public i0.t0_2 timerState;
    public i0.t0_2 groupState;
    public i0.t0_2 appState;
    public i0.t0_2 keyFileFound;
    public i0.t0_2 callTimerDisplay;
    public i0.t0_2 incomingCallId;
    public i0.t0_2 outgoingCallId;
    public i0.t0_2 callResolver;
    public i0.t0_2 batteryOptimizationIgnored;
    public i0.t0_2 hasRequestedIgnoreOptimization;
    public i0.t0_2 wakeLock;
    public i0.t0_2 incomingCallDialog;
    public i0.t0_2 reason;
    public i0.t0_2 currentCall;
    public a9.w_2 scope;
    public i0.t0_2 callRecords;
    public i0.t0_2 showRecordsDialog;
    public i0.t0_2 showClearRecordsDialog;
    public q8.c_2 callback;
    public i0.t0_2 showImportDialog;
    public i0.t0_2 sessionId;
    public i0.t0_2 jobQueue;
    public i0.t0_2 showMeetingCheck;
    public i0.t0_2 meetingIdInput;
    public i0.t0_2 meetingIdError;
    public q8.c_2 resultCallback;
    public i0.t0_2 heartbeatTimer;
    public String pendingCallId;
    public MeetingDetail sessionOwner;
    public Object result;
    public int flags;
    public MainActivity activity;
    public i0.t0_2 isGroupCallUi;
    public q8.c_2 dismissCallback;
    public i0.t0_2 keyVerified;
    public i0.t0_2 isCheckingKey;
    public i0.t0_2 keyErrorMessage;
    public i0.t0_2 callDuration;
    public i0.t0_2 isMuted;
    public i0.t0_2 isSpeakerOn;
    public i0.t0_2 isVideoEnabled;
    public i0.t0_2 remoteUserId;
    public i0.t0_2 remoteUserName;
    public i0.t0_2 groupMembers;
    public i0.t0_2 messageList;
    public i0.t0_2 unreadCount;
    public i0.t0_2 connectionState;
    public i0.t0_2 showSettingsDialog;
    public i0.t0_2 showKeyDialog;

    /**
     * The continuation d goes to the superclass unchanged.
     */
    public ActivityCallContinuation(kotlin.coroutines.Continuation d) {
        super(d);
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // The OR sets only bit 31 and leaves the low 31 bits as they were, so flags 3 becomes
        // 0x80000003 and a value that is already negative stays the same.
        flags |= Integer.MIN_VALUE;
        // This object is the only non-null argument and goes last; whatever handleCallSession
        // returns is handed back unchanged.
        return MainActivity.handleCallSession(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                this);
    }

}

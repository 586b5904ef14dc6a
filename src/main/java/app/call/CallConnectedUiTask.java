/*
 * A Runnable that captures the activity's call-screen states at construction and, when run, moves
 * them into the connected phase in a fixed order: the pending flags are cleared first, then the
 * connected flags are raised, the screen is shown, the start time is filled if missing and the
 * status text is set. Most captured states, such as the mic, speaker, video and participant ones,
 * are only held and never read or written by run.
 */
package app.call;

import com.secure.messenger.MainActivity;

import app.status.CallStatusReporter;

/**
 * UI step that CallManager.onPeerConnected posts to the activity's UI thread when the first
 * peer connection of a call is established (kind 1): the call leaves the ringing/connecting
 * phase and becomes the active, connected call shown on the call screen (callActiveState is the
 * call's CallState: CONNECTED); the start time is set
 * once; the status text reads 通话中 and the peer status logger gets the same line. The other
 * states are held for the screen and not changed here. Other kinds are not written here and throw.
 */
public final class CallConnectedUiTask implements Runnable {
    public final MainActivity activity;
    public final i0.t0_2 callActiveState;
    public final i0.t0_2 connectedState;
    public final i0.t0_2 remoteUidState;
    public final i0.t0_2 statusTextState;
    public final i0.t0_2 callScreenVisibleState;
    public final i0.t0_2 callStartTimeState;
    public final i0.t0_2 connectingState;
    public final i0.t0_2 incomingCallState;
    /**
     * May be null, in which case only statusTextState receives the status line.
     */
    public final CallStatusReporter peerStatusReporter;
    public final i0.t0_2 outgoingCallState;
    public final i0.t0_2 videoCallState;
    public final i0.t0_2 localVideoState;
    public final i0.t0_2 remoteVideoState;
    public final i0.t0_2 micMutedState;
    public final i0.t0_2 speakerState;
    public final i0.t0_2 cameraEnabledState;
    public final i0.t0_2 screenShareState;
    public final i0.t0_2 participantsState;
    public final i0.t0_2 targetUidState;
    public final i0.t0_2 durationState;
    public final i0.t0_2 ringingState;
    public final i0.t0_2 networkQualityState;
    public final int kind;

    /**
     * The arguments are positional and almost all share the type i0.t0_2, so swapping two compiles
     * but makes run write the wrong state; callers must keep this order.
     */
    public CallConnectedUiTask(MainActivity activity, i0.t0_2 callActiveState, i0.t0_2 connectedState,
            i0.t0_2 remoteUidState, i0.t0_2 statusTextState, i0.t0_2 callScreenVisibleState,
            i0.t0_2 callStartTimeState, i0.t0_2 connectingState, i0.t0_2 incomingCallState,
            CallStatusReporter peerStatusReporter, i0.t0_2 outgoingCallState, i0.t0_2 videoCallState,
            i0.t0_2 localVideoState, i0.t0_2 remoteVideoState, i0.t0_2 micMutedState,
            i0.t0_2 speakerState, i0.t0_2 cameraEnabledState, i0.t0_2 screenShareState,
            i0.t0_2 participantsState, i0.t0_2 targetUidState, i0.t0_2 durationState,
            i0.t0_2 ringingState, i0.t0_2 networkQualityState, int kind) {
        this.activity = activity;
        this.callActiveState = callActiveState;
        this.connectedState = connectedState;
        this.remoteUidState = remoteUidState;
        this.statusTextState = statusTextState;
        this.callScreenVisibleState = callScreenVisibleState;
        this.callStartTimeState = callStartTimeState;
        this.connectingState = connectingState;
        this.incomingCallState = incomingCallState;
        this.peerStatusReporter = peerStatusReporter;
        this.outgoingCallState = outgoingCallState;
        this.videoCallState = videoCallState;
        this.localVideoState = localVideoState;
        this.remoteVideoState = remoteVideoState;
        this.micMutedState = micMutedState;
        this.speakerState = speakerState;
        this.cameraEnabledState = cameraEnabledState;
        this.screenShareState = screenShareState;
        this.participantsState = participantsState;
        this.targetUidState = targetUidState;
        this.durationState = durationState;
        this.ringingState = ringingState;
        this.networkQualityState = networkQualityState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Connecting, ringing, incoming and outgoing are cleared before connectedState is
                // raised, whichever of them led to this call.
                this.connectingState.setValue(Boolean.FALSE);
                this.ringingState.setValue(Boolean.FALSE);
                this.incomingCallState.setValue(Boolean.FALSE);
                this.outgoingCallState.setValue(Boolean.FALSE);
                this.connectedState.setValue(Boolean.TRUE);
                // connectedState holds a Boolean while callActiveState holds a CallState value, so
                // the two are set separately.
                this.callActiveState.setValue(app.call2.CallState.CONNECTED);
                this.callScreenVisibleState.setValue(Boolean.TRUE);
                // Only a null start time is filled; if the task runs again for the same call, a
                // stored start such as 1000 ms stays 1000 instead of moving to the later run's
                // clock.
                if (this.callStartTimeState.getValue() == null) {
                    this.callStartTimeState.setValue(Long.valueOf(System.currentTimeMillis()));
                }
                // The same literal goes to the screen state and the reporter, so both show
                // identical text.
                this.statusTextState.setValue("通话中");
                if (this.peerStatusReporter != null) {
                    this.peerStatusReporter.report("通话中");
                }
                return;
            default:
                // The exception is thrown on whatever thread runs the task, not at the code that
                // posted it.
                throw new IllegalStateException("CallConnectedUiTask kind " + this.kind + " is not known");
        }
    }
}

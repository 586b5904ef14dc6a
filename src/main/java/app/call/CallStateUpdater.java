/*
 * Runnable that pushes call media and status into a set of shared MutableState holders, with one
 * of four branches chosen by step. Each branch reads the local video track or the remote video
 * tracks from the activity's rtcClient. It then tests a Boolean state and either passes the whole
 * state set to MainActivity.monitorCallState or moves peerState to CONNECTED. The holders are
 * shared objects, so every setValue here is seen by anything else holding the same MutableState. A
 * missing rtcClient makes a branch store null or CallStatus.EMPTY instead of failing.
 */
package app.call;

import app.call2.CallState;
import app.state.MutableState;
import collections.CallStatus;
import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;
import org.webrtc.VideoTrack;

/**
 * Each instance runs a single step; all fields are final, so the branch and the states it touches
 * are fixed at construction.
 */
public final class CallStateUpdater implements Runnable {
    public final MainActivity activity;
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value falls to
     * the default case.
     */
    public final int step;
    public final MutableState micOn;
    public final MutableState cameraOn;
    public final MutableState callState;
    public final MutableState peerState;
    public final MutableState remoteState;
    public final MutableState localState;
    public final MutableState videoState;
    public final MutableState audioState;
    public final MutableState screenState;
    public final MutableState routeState;
    public final MutableState qualityState;
    public final MutableState timerState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState holdState;
    public final MutableState muteState;
    public final MutableState speakerState;

    /**
     * Fixes step at 3, which run sends to the default branch; note that micOn comes before
     * activity in this parameter list.
     */
    public CallStateUpdater(MutableState micOn, MainActivity activity, MutableState cameraOn,
                             MutableState callState, MutableState peerState, MutableState remoteState,
                             MutableState localState, MutableState videoState, MutableState audioState,
                             Function1 onUpdate, MutableState iceState, MutableState signalingState,
                             MutableState callStats, MutableState ringtone,
                             MutableState screenState, MutableState routeState,
                             MutableState qualityState, MutableState timerState, MutableState errorState,
                             MutableState retryState, MutableState holdState, MutableState muteState,
                             MutableState speakerState) {
        this.step = 3;
        this.micOn = micOn;
        this.activity = activity;
        this.cameraOn = cameraOn;
        this.callState = callState;
        this.peerState = peerState;
        this.remoteState = remoteState;
        this.localState = localState;
        this.videoState = videoState;
        this.audioState = audioState;
        this.screenState = screenState;
        this.routeState = routeState;
        this.qualityState = qualityState;
        this.timerState = timerState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.holdState = holdState;
        this.muteState = muteState;
        this.speakerState = speakerState;
    }

    /**
     * Stores the same fields as the first constructor, but the branch comes from the trailing step
     * argument.
     */
    public CallStateUpdater(MainActivity activity, MutableState micOn, MutableState cameraOn,
                             MutableState callState, MutableState peerState, MutableState remoteState,
                             MutableState localState, MutableState videoState, MutableState audioState,
                             Function1 onUpdate, MutableState iceState, MutableState signalingState,
                             MutableState callStats, MutableState ringtone,
                             MutableState screenState, MutableState routeState,
                             MutableState qualityState, MutableState timerState, MutableState errorState,
                             MutableState retryState, MutableState holdState, MutableState muteState,
                             MutableState speakerState, int step) {
        this.step = step;
        this.activity = activity;
        this.micOn = micOn;
        this.cameraOn = cameraOn;
        this.callState = callState;
        this.peerState = peerState;
        this.remoteState = remoteState;
        this.localState = localState;
        this.videoState = videoState;
        this.audioState = audioState;
        this.screenState = screenState;
        this.routeState = routeState;
        this.qualityState = qualityState;
        this.timerState = timerState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.holdState = holdState;
        this.muteState = muteState;
        this.speakerState = speakerState;
    }

    @Override
    public final void run() {
        VideoTrack localVideoTrack;
        int i = this.step;
        // Both constants are read once up front; later branches compare peerState against
        // CONNECTING and write CONNECTED.
        CallState connecting = CallState.CONNECTING;
        CallState connected = CallState.CONNECTED;
        switch (i) {
            // Step 0 stores the local video track first, then calls monitorCallState only while
            // cameraOn is true and the call is not ENDED.
            case 0: {
                MainActivity mainActivity = this.activity;
                CallManager rtcClient = mainActivity.rtcClient;
                // With no rtcClient the track is null, so the state is set to null rather than the
                // branch throwing.
                localVideoTrack = rtcClient != null ? rtcClient.localVideoTrack : null;
                MutableState micOn = this.micOn;
                micOn.setValue(localVideoTrack);
                MutableState cameraState = this.cameraOn;
                // cameraOn must hold a Boolean; a null or another type makes the cast or unboxing
                // throw after the track has already been stored.
                if (((Boolean) cameraState.getValue()).booleanValue()) {
                    MutableState callState = this.callState;
                    // An ENDED call is left alone, so a finished call does not reach
                    // monitorCallState again from this step.
                    if (((CallState) callState.getValue()) != CallState.ENDED) {
                        MainActivity.monitorCallState(mainActivity, cameraState, this.peerState, this.remoteState,
                                callState, this.localState, this.videoState, micOn, this.audioState,
                                this.screenState, this.routeState, this.qualityState, this.timerState,
                                this.errorState, this.retryState, this.holdState, this.muteState, this.speakerState);
                    }
                }
                return;
            }
            // Step 1: if micOn is true it calls monitorCallState, otherwise it writes CONNECTED
            // into peerState; both paths then store the local video track into videoState.
            case 1: {
                String[] permissions = MainActivity.PERMISSIONS;
                MutableState cameraState = this.micOn;
                // micOn must hold a Boolean here and in every later branch, or the cast or
                // unboxing throws before any state is written.
                boolean active = ((Boolean) cameraState.getValue()).booleanValue();
                MainActivity mainActivity = this.activity;
                MutableState callState = this.peerState;
                if (active) {
                    MutableState muteState = this.cameraOn;
                    MutableState callStateRef = this.callState;
                    MutableState peerStateRef = this.remoteState;
                    MutableState localStateRef = this.localState;
                    MutableState videoStateRef = this.videoState;
                    MutableState audioStateRef = this.audioState;
                    MutableState screenStateRef = this.screenState;
                    MutableState routeStateRef = this.routeState;
                    MutableState qualityStateRef = this.qualityState;
                    MutableState timerStateRef = this.timerState;
                    MutableState errorStateRef = this.errorState;
                    MutableState retryStateRef = this.retryState;
                    MutableState holdStateRef = this.holdState;
                    MutableState muteStateRef = this.muteState;
                    MutableState speakerStateRef = this.speakerState;
                    // States are matched to monitorCallState by position, and this branch uses its
                    // own order; moving an argument changes which state that method receives in
                    // that slot.
                    MainActivity.monitorCallState(mainActivity, cameraState, muteState, callStateRef,
                            callState, peerStateRef, localStateRef, videoStateRef, audioStateRef,
                            screenStateRef, routeStateRef, qualityStateRef, timerStateRef, errorStateRef,
                            retryStateRef, holdStateRef, muteStateRef, speakerStateRef);
                } else {
                    // This write does not check the current value, whereas step 2 and the default
                    // branch only promote a peerState that is CONNECTING.
                    callState.setValue(connected);
                }
                // The track is read after monitorCallState returns, so it reflects what rtcClient
                // holds at that moment, or null when there is no client.
                MutableState screenState = this.videoState;
                CallManager rtcClient = mainActivity.rtcClient;
                localVideoTrack = rtcClient != null ? rtcClient.localVideoTrack : null;
                screenState.setValue(localVideoTrack);
                return;
            }
            // Step 2 first hands the activity the remote video tracks, or CallStatus.EMPTY when
            // rtcClient is null, and only then makes the same choice as the default branch.
            case 2: {
                MainActivity mainActivity = this.activity;
                CallManager rtcClient = mainActivity.rtcClient;
                mainActivity.setPendingMap(rtcClient != null ? rtcClient.getRemoteVideoTracks() : CallStatus.EMPTY);
                MutableState micOn = this.micOn;
                boolean active = ((Boolean) micOn.getValue()).booleanValue();
                MutableState callState = this.peerState;
                if (active) {
                    MutableState cameraState = this.cameraOn;
                    MutableState peerState = this.peerState;
                    MutableState callStateRef = this.callState;
                    MutableState peerStateRef = this.remoteState;
                    MutableState localStateRef = this.localState;
                    MutableState videoStateRef = this.videoState;
                    MutableState audioStateRef = this.audioState;
                    MutableState screenStateRef = this.screenState;
                    MutableState routeStateRef = this.routeState;
                    MutableState qualityStateRef = this.qualityState;
                    MutableState timerStateRef = this.timerState;
                    MutableState errorStateRef = this.errorState;
                    MutableState retryStateRef = this.retryState;
                    MutableState holdStateRef = this.holdState;
                    MutableState muteStateRef = this.muteState;
                    MutableState speakerStateRef = this.speakerState;
                    MainActivity.monitorCallState(mainActivity, micOn, cameraState, callStateRef,
                            peerState, peerStateRef, localStateRef, videoStateRef, audioStateRef,
                            screenStateRef, routeStateRef, qualityStateRef, timerStateRef, errorStateRef,
                            retryStateRef, holdStateRef, muteStateRef, speakerStateRef);
                } else if (((CallState) callState.getValue()) == connecting) {
                    // Only CONNECTING is promoted: for example, an ENDED or already CONNECTED
                    // peerState keeps its value, so a late run cannot turn a finished call back to
                    // connected.
                    callState.setValue(connected);
                }
                return;
            }
            // Reached by step 3 from the first constructor or by any unlisted number; it does what
            // step 2 does without publishing the remote tracks.
            default: {
                String[] permissions = MainActivity.PERMISSIONS;
                MutableState micOn = this.micOn;
                boolean active = ((Boolean) micOn.getValue()).booleanValue();
                MutableState callState = this.peerState;
                if (active) {
                    MainActivity mainActivity = this.activity;
                    MutableState cameraState = this.cameraOn;
                    MutableState callStateRef = this.callState;
                    MutableState peerStateRef = this.remoteState;
                    MutableState localStateRef = this.localState;
                    MutableState videoStateRef = this.videoState;
                    MutableState audioStateRef = this.audioState;
                    MutableState screenStateRef = this.screenState;
                    MutableState routeStateRef = this.routeState;
                    MutableState qualityStateRef = this.qualityState;
                    MutableState timerStateRef = this.timerState;
                    MutableState errorStateRef = this.errorState;
                    MutableState retryStateRef = this.retryState;
                    MutableState holdStateRef = this.holdState;
                    MutableState muteStateRef = this.muteState;
                    MutableState speakerStateRef = this.speakerState;
                    MainActivity.monitorCallState(mainActivity, micOn, cameraState, callStateRef,
                            callState, peerStateRef, localStateRef, videoStateRef, audioStateRef,
                            screenStateRef, routeStateRef, qualityStateRef, timerStateRef, errorStateRef,
                            retryStateRef, holdStateRef, muteStateRef, speakerStateRef);
                } else if (((CallState) callState.getValue()) == connecting) {
                    // Same guard as step 2: peerState changes only when it is exactly CONNECTING.
                    callState.setValue(connected);
                }
                return;
            }
        }
    }
}

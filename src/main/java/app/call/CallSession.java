package app.call;

import com.secure.messenger.MainActivity;

import app.state.MutableState;
import app.status.CallStatusReporter;

/**
 * The call listener that MainActivity gives CallManager (CallManager.callListener): the
 * activity, its coroutine scope, the call screen's states and loggers that the WebRTC callbacks
 * update, and the callbacks CallManager makes. The activity fills the fields and supplies the
 * callbacks (it creates a CallEventHandler, the name CallManager declares; CallSession is the
 * name other readers of the field use, so CallEventHandler extends it).
 */
public abstract class CallSession {
    public final MainActivity activity;
    public final f9.d scope;

    /** Status lines of the call (e.g. "连接成功: uid"), and the per-peer status logger. */
    public CallStatusReporter statusReporter;
    public CallStatusReporter peerStatusReporter;
    /** Signalling loggers used while sending SDP. */
    public q8.c_2 logSink;
    public q8.c_2 callbackLogger;

    public MutableState callActiveState;
    public MutableState callScreenVisibleState;
    public MutableState callSessionState;
    public MutableState callStartTimeState;
    public MutableState callStateFlag;
    public MutableState cameraEnabledState;
    public MutableState cameraOn;
    public MutableState cameraState;
    public MutableState connectedState;
    public MutableState connectingState;
    public MutableState durationState;
    public MutableState extraState;
    /** The target used when the current call uid is blank. */
    public MutableState fallbackTargetState;
    public MutableState groupCallFlag;
    public MutableState hangupFlag;
    /** The ICE connection state of the call, posted to the UI on every change (CallPeerObserver). */
    public MutableState iceStatusState;
    public MutableState incomingCallState;
    public MutableState localVideoState;
    public MutableState micMutedState;
    public MutableState networkQualityState;
    public MutableState networkState;
    public MutableState outgoingCallState;
    public MutableState participantsState;
    public MutableState peerUidState;
    public MutableState reconnectCount;
    /** How many local relay candidates reached the send path (a Number, counted up by one). */
    public MutableState relayCandidateCount;
    public MutableState remoteUidState;
    public MutableState remoteVideoState;
    public MutableState ringingFlag;
    public MutableState ringingState;
    public MutableState screenShareState;
    public MutableState screenState;
    public MutableState speakerOn;
    public MutableState speakerState;
    public MutableState statusTextState;
    public MutableState targetUidState;
    public MutableState trackState;
    public MutableState videoCallState;
    public MutableState videoEnabled;

    public CallSession(MainActivity activity, f9.d scope) {
        this.activity = activity;
        this.scope = scope;
    }

    /** The local audio and video tracks were created. */
    public abstract void onLocalTrackCreated();

    /** A remote audio track of the peer with this uid was attached. */
    public abstract void onRemoteAudioTrackAdded(String uid);

    /** A remote video track of the peer with this uid was attached. */
    public abstract void onRemoteVideoTrackAdded(String uid);

    /** The audio output route changed (earpiece, speaker, headset or muted). */
    public abstract void onAudioModeChanged(AudioRoute route);

    /** The ICE connection to the peer with this uid closed: stop its connection quality monitoring. */
    public abstract void stopQualityMonitoring(String uid);

    /** stopCall finished its cleanup; CallManager passes null. */
    public abstract void onCallEnded(String reason);
}

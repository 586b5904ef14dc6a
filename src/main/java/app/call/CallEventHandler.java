package app.call;

import android.util.Log;

import app.call2.CallState;
import app.state.ComposeStates;
import app.state.MutableState;
import app.state.SnapshotPolicy;
import com.secure.messenger.MainActivity;

/**
 * The type of CallManager.callListener; see CallSession, which holds its fields and callbacks.
 * CallStarter creates it with the call screen's states when it builds the call's media: the
 * WebRTC callbacks write the call state (CONNECTED once a peer connects, ENDED when the client
 * stops), the audio route and the remote video tracks through them, and log to the call's logger.
 * The screen states the call screen alone shows are held here too.
 */
public class CallEventHandler extends CallSession {
    /** The call's CallState state (the one CallStateHandler2 reacts to). */
    public final i0.t0_2 callState;
    /** The audio route the call screen shows. */
    public final i0.t0_2 audioRoute;
    public final i0.t0_2 remoteUid;
    public final i0.t0_2 isGroupCall;
    public final q8.c_2 messageLogger;
    public final q8.c_2 uiEventSink;

    public CallEventHandler(MainActivity activity, f9.d scope) {
        super(activity, scope);
        this.callState = null;
        this.audioRoute = null;
        this.remoteUid = null;
        this.isGroupCall = null;
        this.messageLogger = null;
        this.uiEventSink = null;
    }

    /** The listener CallStarter builds; the states are the call screen's (named as CallStarter names them). */
    public CallEventHandler(MainActivity activity, f9.d scope,
            i0.t0_2 mediaState,
            i0.t0_2 isGroupCall,
            i0.t0_2 remoteUid,
            i0.t0_2 fallbackUid,
            i0.t0_2 roster,
            i0.t0_2 callState,
            i0.t0_2 localUid,
            i0.t0_2 localDeviceId,
            i0.t0_2 groupMembers,
            i0.t0_2 groupOfferSent,
            i0.t0_2 rosterA,
            i0.t0_2 rosterB,
            i0.t0_2 peerDirectory,
            i0.t0_2 sdpOffers,
            i0.t0_2 iceQueue,
            i0.t0_2 ackState,
            i0.t0_2 callType,
            i0.t0_2 speakerOn,
            i0.t0_2 traceList,
            i0.t0_2 traceStack,
            i0.t0_2 videoOn,
            i0.t0_2 traceTag,
            i0.t0_2 initAttempts,
            i0.t0_2 muteState,
            i0.t0_2 sessionTick,
            i0.t0_2 errorMessage,
            i0.t0_2 cameraId,
            i0.t0_2 screenShared,
            i0.t0_2 remoteMuted,
            i0.t0_2 peerCount,
            i0.t0_2 pendingUids,
            i0.t0_2 tabState,
            i0.t0_2 screenState,
            i0.t0_2 connectedAt,
            i0.t0_2 callFlagsState,
            i0.t0_2 mediaReady,
            i0.t0_2 iceRestarts,
            i0.t0_2 transportState,
            i0.t0_2 dtlsState,
            i0.t0_2 pcState,
            i0.t0_2 statsBuffer,
            i0.t0_2 lastError,
            i0.t0_2 callAttempts,
            i0.t0_2 lastEvent,
            i0.t0_2 audioRoute,
            i0.t0_2 outgoingFlag,
            i0.t0_2 hangupReason,
            i0.t0_2 wakeLock,
            i0.t0_2 proximity,
            q8.c_2 messageLogger, q8.c_2 uiEventSink) {
        super(activity, scope);
        this.callState = callState;
        this.audioRoute = audioRoute;
        this.remoteUid = remoteUid;
        this.isGroupCall = isGroupCall;
        this.messageLogger = messageLogger;
        this.uiEventSink = uiEventSink;
        this.statusReporter = text -> messageLogger.I(text);
        this.peerStatusReporter = this.statusReporter;
        this.logSink = messageLogger;
        this.callbackLogger = messageLogger;
        // The call state stands where CallConnectedUiTask marks the call active.
        this.callActiveState = (MutableState) callState;
        this.groupCallFlag = (MutableState) isGroupCall;
        this.remoteUidState = (MutableState) remoteUid;
        this.targetUidState = (MutableState) remoteUid;
        this.fallbackTargetState = (MutableState) fallbackUid;
        this.participantsState = (MutableState) roster;
        // The group offer's states (LocalSdpObserver, DeferredUiTask): who offers (this user's id
        // and device), the members an offer went to, and the call's state.
        this.cameraOn = (MutableState) localUid;
        this.networkState = (MutableState) localDeviceId;
        this.hangupFlag = (MutableState) groupOfferSent;
        this.callSessionState = (MutableState) callState;
        // When each member was last offered to (the resend check and a blocked offer use it).
        this.ringingFlag = (MutableState) peerDirectory;
        this.trackState = (MutableState) peerDirectory;
        this.callStartTimeState = (MutableState) connectedAt;
        this.speakerOn = (MutableState) speakerOn;
        this.videoEnabled = (MutableState) videoOn;
        this.micMutedState = (MutableState) muteState;
        this.screenShareState = (MutableState) screenShared;
        this.screenState = (MutableState) screenState;
        // The peers' ICE connection state (CallPeerObserver) goes to the transport state.
        this.iceStatusState = (MutableState) transportState;
        // The flags below are held for the call screen.
        this.connectedState = flag();
        this.callScreenVisibleState = flag();
        this.connectingState = flag();
        this.incomingCallState = flag();
        this.outgoingCallState = flag();
        this.videoCallState = flag();
        this.localVideoState = flag();
        this.remoteVideoState = flag();
        this.speakerState = flag();
        this.cameraEnabledState = flag();
        this.ringingState = flag();
        this.statusTextState = (MutableState) ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
        this.durationState = (MutableState) ComposeStates.mutableStateOf(0L, SnapshotPolicy.DEFAULT);
        this.networkQualityState = (MutableState) ComposeStates.mutableStateOf("", SnapshotPolicy.DEFAULT);
    }

    private static MutableState flag() {
        return (MutableState) ComposeStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    }

    @Override
    public void onLocalTrackCreated() {
        Log.d(activity.logTag, "本地音视频轨道已创建");
    }

    @Override
    public void onRemoteAudioTrackAdded(String uid) {
        messageLogger.I("收到远端音频: " + uid);
    }

    /** A remote video track arrived: the call screen's track map is refreshed. */
    @Override
    public void onRemoteVideoTrackAdded(String uid) {
        messageLogger.I("收到远端视频: " + uid);
        activity.runOnUiThread(() -> {
            CallManager client = activity.rtcClient;
            if (client != null) {
                activity.setPendingMap(new java.util.HashMap(client.getRemoteVideoTracks()));
            }
        });
    }

    @Override
    public void onAudioModeChanged(AudioRoute route) {
        activity.runOnUiThread(() -> audioRoute.setValue(route));
    }

    @Override
    public void stopQualityMonitoring(String uid) {
        Log.d(activity.logTag, "停止连接质量监测: " + uid);
    }

    /** The client stopped (the peer left or the media failed): the call state becomes ENDED. */
    @Override
    public void onCallEnded(String reason) {
        messageLogger.I("CallManager回调：通话结束 " + reason);
        activity.runOnUiThread(() -> callState.setValue(CallState.ENDED));
    }
}

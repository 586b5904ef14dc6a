/*
 * Builds and starts the WebRTC call client once the call screen supplies its video renderers. The
 * constructor only stores the activity, two loggers, an options object and many shared state
 * holders. B reads and writes those holders and hands them to CallEventHandler and
 * GroupReconnectTask, so every object involved sees the same call state. B creates the CallManager
 * only when none exists or the current one has not joined. It then initializes WebRTC, creates
 * peer connections and sends or waits for offers. Last, it replays SDP and ICE signals that the
 * activity queued before the client existed.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.call2.CallState;
import app.navigation.Tab;
import c8.j_2;
import com.secure.messenger.MainActivity;
import app.state.t0_2;
import q8.c_2;
import q8.e_2;
import z8.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SurfaceViewRenderer;

// ==================== CallManager 初始化 ====================
public final class CallStarter implements e_2 {

    /**
     * B reads and replaces the call objects held on this activity: rtcClient, the callJoined flag,
     * the pending-signal queues, the saved videoRenderer, messageManager and currentMeetingId.
     */
    public final MainActivity $activity;
    public final c_2 $messageLogger;
    /**
     * Each holder below is read with getValue and written with setValue. B, CallEventHandler and
     * GroupReconnectTask receive the same instances, so a write made by one is seen by the others.
     */
    public final t0_2 $callAttempts$delegate;
    public final t0_2 $sessionTick$delegate;
    /**
     * The call state decides which offer path runs. It also decides whether queued signals are
     * replayed, which is skipped while RECEIVING. A WebRTC init failure resets it to IDLE.
     */
    public final t0_2 $callState$delegate;
    /**
     * Second logger, forwarded unchanged to CallEventHandler and GroupReconnectTask.
     */
    public final c_2 $uiEventSink;
    public final t0_2 $roster$delegate;
    public final t0_2 $isGroupCall$delegate;
    public final t0_2 $localUid$delegate;
    public final t0_2 $localDeviceId$delegate;
    public final t0_2 $remoteUid$delegate;
    public final t0_2 $groupMembers$delegate;
    /**
     * Set of uids that already received a group offer. B skips both the offer and the waiting log
     * for any uid it contains.
     */
    public final t0_2 $groupOfferSent$delegate;
    /**
     * Incremented once per real init attempt, not per B call. updateStatus receives it with every
     * status label.
     */
    public final t0_2 $initAttempts$delegate;
    public final t0_2 $traceStack$delegate;
    public final t0_2 $traceList$delegate;
    public final t0_2 $traceTag$delegate;
    /**
     * Cleared at the start of each init attempt. On an exception it receives the exception message
     * shortened through f_2.P.
     */
    public final t0_2 $errorMessage$delegate;
    public final t0_2 $callType$delegate;
    public final t0_2 $mediaState$delegate;
    /**
     * Used as the target uid when f_2.A returns true for remoteUid.
     */
    public final t0_2 $fallbackUid$delegate;
    public final t0_2 $rosterA$delegate;
    public final t0_2 $rosterB$delegate;
    public final t0_2 $peerDirectory$delegate;
    public final t0_2 $sdpOffers$delegate;
    public final t0_2 $iceQueue$delegate;
    public final t0_2 $ackState$delegate;
    public final t0_2 $speakerOn$delegate;
    public final t0_2 $videoOn$delegate;
    public final t0_2 $muteState$delegate;
    public final t0_2 $cameraId$delegate;
    public final t0_2 $screenShared$delegate;
    public final t0_2 $remoteMuted$delegate;
    public final t0_2 $peerCount$delegate;
    public final t0_2 $pendingUids$delegate;
    public final t0_2 $callDuration$delegate;
    public final t0_2 $ringing$delegate;
    public final t0_2 $connectedAt$delegate;
    public final t0_2 $callFlagsState$delegate;
    public final t0_2 $mediaReady$delegate;
    public final t0_2 $iceRestarts$delegate;
    public final t0_2 $transportState$delegate;
    public final t0_2 $dtlsState$delegate;
    public final t0_2 $pcState$delegate;
    public final t0_2 $statsBuffer$delegate;
    public final t0_2 $lastError$delegate;
    public final t0_2 $lastEvent$delegate;
    public final t0_2 $audioRoute$delegate;
    /**
     * Stored from the constructor parameter named scope and used only as an argument to
     * CallEventHandler.
     */
    public final f9.d $callOptions;
    public final t0_2 $outgoingFlag$delegate;
    public final t0_2 $hangupReason$delegate;
    public final t0_2 $wakeLock$delegate;
    public final t0_2 $proximity$delegate;
    /**
     * Only the one-to-one branch at the end of B writes this holder, through writeBooleanState2.
     */
    public final t0_2 $resultSink$delegate;

    /**
     * Each argument is stored unchanged, and nothing is validated. A null holder fails only when B
     * dereferences it. The parameter scope becomes $callOptions and resultSink becomes
     * $resultSink$delegate.
     */
    public CallStarter(MainActivity activity, c_2 messageLogger, t0_2 $callAttempts$delegate, t0_2 $sessionTick$delegate, t0_2 $callState$delegate, c_2 $uiEventSink, t0_2 $roster$delegate, t0_2 $isGroupCall$delegate, t0_2 $localUid$delegate, t0_2 $localDeviceId$delegate, t0_2 $remoteUid$delegate, t0_2 $groupMembers$delegate, t0_2 $groupOfferSent$delegate, t0_2 $initAttempts$delegate, t0_2 $traceStack$delegate, t0_2 $traceList$delegate, t0_2 $traceTag$delegate, t0_2 $errorMessage$delegate, t0_2 $callType$delegate, t0_2 $mediaState$delegate, t0_2 $fallbackUid$delegate, t0_2 $rosterA$delegate, t0_2 $rosterB$delegate, t0_2 $peerDirectory$delegate, t0_2 $sdpOffers$delegate, t0_2 $iceQueue$delegate, t0_2 $ackState$delegate, t0_2 $speakerOn$delegate, t0_2 $videoOn$delegate, t0_2 $muteState$delegate, t0_2 $cameraId$delegate, t0_2 $screenShared$delegate, t0_2 $remoteMuted$delegate, t0_2 $peerCount$delegate, t0_2 $pendingUids$delegate, t0_2 $callDuration$delegate, t0_2 $ringing$delegate, t0_2 $connectedAt$delegate, t0_2 $callFlagsState$delegate, t0_2 $mediaReady$delegate, t0_2 $iceRestarts$delegate, t0_2 $transportState$delegate, t0_2 $dtlsState$delegate, t0_2 $pcState$delegate, t0_2 $statsBuffer$delegate, t0_2 $lastError$delegate, t0_2 $lastEvent$delegate, t0_2 $audioRoute$delegate, f9.d scope, t0_2 $outgoingFlag$delegate, t0_2 $hangupReason$delegate, t0_2 $wakeLock$delegate, t0_2 $proximity$delegate, t0_2 resultSink) {
        this.$activity = activity;
        this.$messageLogger = messageLogger;
        this.$callAttempts$delegate = $callAttempts$delegate;
        this.$sessionTick$delegate = $sessionTick$delegate;
        this.$callState$delegate = $callState$delegate;
        this.$uiEventSink = $uiEventSink;
        this.$roster$delegate = $roster$delegate;
        this.$isGroupCall$delegate = $isGroupCall$delegate;
        this.$localUid$delegate = $localUid$delegate;
        this.$localDeviceId$delegate = $localDeviceId$delegate;
        this.$remoteUid$delegate = $remoteUid$delegate;
        this.$groupMembers$delegate = $groupMembers$delegate;
        this.$groupOfferSent$delegate = $groupOfferSent$delegate;
        this.$initAttempts$delegate = $initAttempts$delegate;
        this.$traceStack$delegate = $traceStack$delegate;
        this.$traceList$delegate = $traceList$delegate;
        this.$traceTag$delegate = $traceTag$delegate;
        this.$errorMessage$delegate = $errorMessage$delegate;
        this.$callType$delegate = $callType$delegate;
        this.$mediaState$delegate = $mediaState$delegate;
        this.$fallbackUid$delegate = $fallbackUid$delegate;
        this.$rosterA$delegate = $rosterA$delegate;
        this.$rosterB$delegate = $rosterB$delegate;
        this.$peerDirectory$delegate = $peerDirectory$delegate;
        this.$sdpOffers$delegate = $sdpOffers$delegate;
        this.$iceQueue$delegate = $iceQueue$delegate;
        this.$ackState$delegate = $ackState$delegate;
        this.$speakerOn$delegate = $speakerOn$delegate;
        this.$videoOn$delegate = $videoOn$delegate;
        this.$muteState$delegate = $muteState$delegate;
        this.$cameraId$delegate = $cameraId$delegate;
        this.$screenShared$delegate = $screenShared$delegate;
        this.$remoteMuted$delegate = $remoteMuted$delegate;
        this.$peerCount$delegate = $peerCount$delegate;
        this.$pendingUids$delegate = $pendingUids$delegate;
        this.$callDuration$delegate = $callDuration$delegate;
        this.$ringing$delegate = $ringing$delegate;
        this.$connectedAt$delegate = $connectedAt$delegate;
        this.$callFlagsState$delegate = $callFlagsState$delegate;
        this.$mediaReady$delegate = $mediaReady$delegate;
        this.$iceRestarts$delegate = $iceRestarts$delegate;
        this.$transportState$delegate = $transportState$delegate;
        this.$dtlsState$delegate = $dtlsState$delegate;
        this.$pcState$delegate = $pcState$delegate;
        this.$statsBuffer$delegate = $statsBuffer$delegate;
        this.$lastError$delegate = $lastError$delegate;
        this.$lastEvent$delegate = $lastEvent$delegate;
        this.$audioRoute$delegate = $audioRoute$delegate;
        this.$callOptions = scope;
        this.$outgoingFlag$delegate = $outgoingFlag$delegate;
        this.$hangupReason$delegate = $hangupReason$delegate;
        this.$wakeLock$delegate = $wakeLock$delegate;
        this.$proximity$delegate = $proximity$delegate;
        this.$resultSink$delegate = resultSink;
    }

    /**
     * Receives the local and remote renderers as plain Objects, and either may be null. B returns
     * j_2.a both on the early WebRTC failure return and at the end.
     */
    @Override
    public final Object B(Object obj, Object obj2) {
        SurfaceViewRenderer localRenderer = (SurfaceViewRenderer) obj;
        SurfaceViewRenderer remoteRenderer = (SurfaceViewRenderer) obj2;
        String[] permissions = MainActivity.PERMISSIONS;
        // Counts every invocation, including calls that skip init because a joined client already
        // exists.
        this.$callAttempts$delegate.setValue(((Number) this.$callAttempts$delegate.getValue()).intValue() + 1);
        MainActivity.getSessionTick(this.$sessionTick$delegate);
        ((Number) this.$callAttempts$delegate.getValue()).intValue();
        MainActivity activity = this.$activity;
        // These three queues are filled elsewhere on the activity before the client exists. B
        // drains and clears them near the end, once peer connections are in place.
        ConcurrentHashMap pendingAnswers = activity.pendingAnswers;
        ConcurrentHashMap pendingRequests = activity.pendingRequests;
        CopyOnWriteArrayList pendingRemoteSdps = activity.pendingRemoteSdps;
        String str = activity.logTag;
        Objects.toString((CallState) this.$callState$delegate.getValue());
        // Saving a non-null local renderer before the init check means a later call with a null
        // local renderer can reuse it. This holds even when init is skipped.
        if (localRenderer != null) {
            activity.videoRenderer = localRenderer;
            Log.d(str, "Local renderer saved");
        }
        // Init runs only when there is no client or the client has not joined. For a joined call,
        // B only updates the counters and the saved renderer.
        if (activity.rtcClient == null || !activity.callJoined) {
            try {
                this.$initAttempts$delegate.setValue(MainActivity.getInitAttempts(this.$initAttempts$delegate) + 1);
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "CREATE_START", "surface_created");
                this.$errorMessage$delegate.setValue("");
                Log.d(str, "Creating CallManager, localView=" + (localRenderer != null) + ", remoteView=" + (remoteRenderer != null));
                CallManager cloud = activity.rtcClient;
                // A leftover client that never joined is stopped with stopCall(false) and dropped.
                // The activity then holds only the client created below.
                if (cloud != null && !activity.callJoined) {
                    try {
                        cloud.stopCall(false);
                    } catch (Exception e) {
                        // a failing release of the old client does not stop the new one
                    }
                    activity.rtcClient = null;
                }
                SurfaceViewRenderer localRendererToUse;
                // The local renderer is chosen in this order: the argument, then the saved
                // videoRenderer, then a new one. For example, a first call with null and nothing
                // saved creates a renderer. A later null call after a renderer was saved reuses
                // the saved one.
                if (localRenderer == null) {
                    localRendererToUse = activity.videoRenderer;
                    if (localRendererToUse == null) {
                        localRendererToUse = new SurfaceViewRenderer(activity);
                    }
                } else {
                    localRendererToUse = localRenderer;
                }
                SurfaceViewRenderer remoteRendererToUse = remoteRenderer == null ? new SurfaceViewRenderer(activity) : remoteRenderer;
                // Only a local renderer created on this pass is initialized here. A passed-in or
                // saved renderer is not initialized again. The shared EglBase is created lazily,
                // so both renderers and the client share one EGL context.
                if (localRenderer == null && activity.videoRenderer == null) {
                    MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "INIT_LOCAL_RENDERER", "");
                    if (CallManager.sharedEglBase == null) {
                        CallManager.sharedEglBase = EglBase.create();
                    }
                    EglBase eglBase = CallManager.sharedEglBase;
                    localRendererToUse.init(eglBase.getEglBaseContext(), null);
                }
                // A null remote argument means a fresh renderer was created above, so it is
                // initialized with the same shared EGL context.
                if (remoteRenderer == null) {
                    MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "INIT_REMOTE_RENDERER", "");
                    if (CallManager.sharedEglBase == null) {
                        CallManager.sharedEglBase = EglBase.create();
                    }
                    EglBase eglBase2 = CallManager.sharedEglBase;
                    remoteRendererToUse.init(eglBase2.getEglBaseContext(), null);
                }
                // The new client is stored on the activity before its audio mode and listener are
                // set. All of this happens before initWebRtc runs.
                activity.rtcClient = new CallManager(activity, localRendererToUse, remoteRendererToUse);
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "SET_CALL_TYPE", "");
                CallManager cloud2 = activity.rtcClient;
                if (cloud2 != null) {
                    // Only CallType.VOICE makes the client audio-only. Every other call type keeps
                    // video enabled.
                    cloud2.setAudioOnly((CallType) this.$callType$delegate.getValue() == CallType.VOICE);
                }
                CallManager it = activity.rtcClient;
                if (it != null) {
                    // The event handler receives nearly every shared holder plus both loggers.
                    // Events raised by the client then update the same state that B reads below.
                    it.callListener = new CallEventHandler(activity, this.$callOptions, this.$mediaState$delegate, this.$isGroupCall$delegate, this.$remoteUid$delegate, this.$fallbackUid$delegate, this.$roster$delegate, this.$callState$delegate, this.$localUid$delegate, this.$localDeviceId$delegate, this.$groupMembers$delegate, this.$groupOfferSent$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$peerDirectory$delegate, this.$sdpOffers$delegate, this.$iceQueue$delegate, this.$ackState$delegate, this.$callType$delegate, this.$speakerOn$delegate, this.$traceList$delegate, this.$traceStack$delegate, this.$videoOn$delegate, this.$traceTag$delegate, this.$initAttempts$delegate, this.$muteState$delegate, this.$sessionTick$delegate, this.$errorMessage$delegate, this.$cameraId$delegate, this.$screenShared$delegate, this.$remoteMuted$delegate, this.$peerCount$delegate, this.$pendingUids$delegate, this.$callDuration$delegate, this.$ringing$delegate, this.$connectedAt$delegate, this.$callFlagsState$delegate, this.$mediaReady$delegate, this.$iceRestarts$delegate, this.$transportState$delegate, this.$dtlsState$delegate, this.$pcState$delegate, this.$statsBuffer$delegate, this.$lastError$delegate, this.$callAttempts$delegate, this.$lastEvent$delegate, this.$audioRoute$delegate, this.$outgoingFlag$delegate, this.$hangupReason$delegate, this.$wakeLock$delegate, this.$proximity$delegate, this.$messageLogger, this.$uiEventSink);
                }
                MessageManager messageManager = activity.messageManager;
                if (messageManager == null) {
                    // lateinit messageManager has not been initialized yet
                    r8.h_2.e("messageManager");
                    throw null;
                }
                // Each init attempt installs a new callSession on the message manager. It wraps an
                // ActivitySignalHandler bound to this activity.
                messageManager.callSession = new i.o_2(7, new ActivitySignalHandler(activity, 0));
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "INIT_WEBRTC", "start");
                System.currentTimeMillis();
                ((Number) this.$initAttempts$delegate.getValue()).intValue();
                CallManager rtcClient2 = activity.rtcClient;
                // success is false both when no client exists and when initWebRtc returns false.
                boolean success = rtcClient2 != null && rtcClient2.initWebRtc();
                System.currentTimeMillis();
                // On failure the code reports to the logger and a long toast, and resets the call
                // state to IDLE. It also sets the callDuration and ringing holders to Tab.MESSAGES
                // and NavPage.Welcome. It returns before callJoined is set, so the next B call
                // tries init again.
                if (!success) {
                    this.$messageLogger.I("当前设备不支持WebRTC运行库");
                    Toast.makeText(activity, "当前设备不支持语音视频通话运行库", 1).show();
                    this.$callState$delegate.setValue(CallState.IDLE);
                    this.$callDuration$delegate.setValue(Tab.MESSAGES);
                    this.$ringing$delegate.setValue(NavPage.Welcome);
                    return j_2.a;
                }
                CallManager cloud3 = activity.rtcClient;
                AudioRoute route;
                // EARPIECE is used when there is no client or the client reports no audio route.
                if (cloud3 == null || (route = cloud3.audioRoute) == null) {
                    route = AudioRoute.EARPIECE;
                }
                this.$audioRoute$delegate.setValue(route);
                CallManager headsetClient = activity.rtcClient;
                // The headset flag logs as null when no client exists.
                String audioInfo = "初始音频模式: " + (AudioRoute) this.$audioRoute$delegate.getValue() + ", 耳机连接: " + (headsetClient != null ? headsetClient.headsetConnected : null);
                Log.d(str, audioInfo);
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "CREATE_PC", "start");
                MainActivity.collectAllParticipants(activity, this.$roster$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$groupMembers$delegate).size();
                String targetUid;
                // The target is remoteUid unless f_2.A returns true for it, in which case
                // fallbackUid is used. The target feeds the offer-initiation check and is the
                // replay uid for group calls.
                if (!f_2.A((String) this.$remoteUid$delegate.getValue())) {
                    targetUid = (String) this.$remoteUid$delegate.getValue();
                } else {
                    targetUid = (String) this.$fallbackUid$delegate.getValue();
                }
                // In a group call, one peer connection is created per participant. The participant
                // list is built from the roster, rosterA, rosterB and groupMembers holders. A
                // GroupReconnectTask is then posted to the main thread to run 15000 ms later.
                // Every init pass that reaches this point posts another task.
                if ((Boolean) this.$isGroupCall$delegate.getValue()) {
                    ArrayList others = MainActivity.collectAllParticipants(activity, this.$roster$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$groupMembers$delegate);
                    int count = others.size();
                    for (int index = 0; index < count; index++) {
                        Participant p = (Participant) others.get(index);
                        CallManager rtcClient3 = activity.rtcClient;
                        if (rtcClient3 != null) {
                            rtcClient3.createPeerConnection(p.uid);
                        }
                    }
                    this.$messageLogger.I("群呼:发起连接并创建PC");
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new GroupReconnectTask(activity, this.$messageLogger, this.$isGroupCall$delegate, this.$callState$delegate, this.$roster$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$groupMembers$delegate, this.$uiEventSink, this.$localUid$delegate, this.$localDeviceId$delegate, this.$remoteUid$delegate, this.$groupOfferSent$delegate, this.$peerDirectory$delegate), 15000L);
                } else if (!f_2.A(activity.currentMeetingId)) {
                    CallManager rtcClient4 = activity.rtcClient;
                    if (rtcClient4 != null) {
                        rtcClient4.createPeerConnection(activity.currentMeetingId);
                    }
                }
                // Set after peer connections exist but before offers and replay. Once set, later B
                // calls skip the whole init block, even if a step below throws.
                activity.callJoined = true;
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "PEER_READY", "ready");
                ((Number) this.$initAttempts$delegate.getValue()).intValue();
                // Computed for the target uid only to appear in the log line below.
                boolean shouldInitiate = MainActivity.shouldInitiateGroupOffer(activity, this.$localUid$delegate, this.$localDeviceId$delegate, targetUid);
                Log.d(str, "PEER_READY check: readyRemoteUid=" + targetUid + ", isGroupCallUi=" + ((Boolean) this.$isGroupCall$delegate.getValue()).booleanValue() + ", shouldInit=" + shouldInitiate + ", callState=" + (CallState) this.$callState$delegate.getValue() + ", groupOfferSentSetSize=" + ((Set) this.$groupOfferSent$delegate.getValue()).size() + ", diagRemoteSdpReceived=" + MainActivity.isRemoteSdpReceived(this.$pcState$delegate));
                // This loop runs only in a group call that isConnectingOrConnected reports as
                // connecting or connected. createPeerConnection is called again for each
                // participant before its offer check.
                if ((Boolean) this.$isGroupCall$delegate.getValue() && MainActivity.isConnectingOrConnected(this.$isGroupCall$delegate, this.$callState$delegate)) {
                    ArrayList participants = MainActivity.collectAllParticipants(activity, this.$roster$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$groupMembers$delegate);
                    int count = participants.size();
                    for (int index = 0; index < count; index++) {
                        Participant p2 = (Participant) participants.get(index);
                        CallManager rtcClient5 = activity.rtcClient;
                        if (rtcClient5 != null) {
                            rtcClient5.createPeerConnection(p2.uid);
                        }
                        // An offer goes out only when this device should initiate for the uid and
                        // the uid is not yet in groupOfferSent. A uid already in the set gets
                        // neither branch. Example: for participants A and B, where this device
                        // initiates for A only and neither was sent, A gets an offer and B gets a
                        // waiting log.
                        if (MainActivity.shouldInitiateGroupOffer(activity, this.$localUid$delegate, this.$localDeviceId$delegate, p2.uid) && !((Set) this.$groupOfferSent$delegate.getValue()).contains(p2.uid)) {
                            Log.d(str, "Peer就绪后触发群通话Offer, remoteUid=" + p2.uid);
                            MainActivity.sendGroupOffer(this.$messageLogger, activity, this.$roster$delegate, this.$isGroupCall$delegate, this.$localUid$delegate, this.$localDeviceId$delegate, this.$groupMembers$delegate, this.$groupOfferSent$delegate, this.$rosterA$delegate, this.$rosterB$delegate, this.$peerDirectory$delegate, p2.uid, "群聊就绪", false);
                        } else if (!MainActivity.shouldInitiateGroupOffer(activity, this.$localUid$delegate, this.$localDeviceId$delegate, p2.uid) && !((Set) this.$groupOfferSent$delegate.getValue()).contains(p2.uid)) {
                            Log.d(str, "Peer就绪等待群通话Offer, remoteUid=" + p2.uid);
                            this.$messageLogger.I("等待群聊Offer: " + p2.uid);
                        }
                    }
                } else if (!(Boolean) this.$isGroupCall$delegate.getValue() && (CallState) this.$callState$delegate.getValue() == CallState.CONNECTING && MainActivity.isJoining(this.$localUid$delegate) && !f_2.A(activity.currentMeetingId)) {
                    Log.d(str, "Peer就绪后触发单聊Offer, remoteUid=" + activity.currentMeetingId);
                    this.$messageLogger.I("主叫方PeerReady发单聊Offer");
                    CallManager rtcClient6 = activity.rtcClient;
                    if (rtcClient6 != null) {
                        rtcClient6.createOffer(activity.currentMeetingId);
                    }
                }
                // Replay is skipped entirely while RECEIVING. The queues then stay intact for a
                // later pass.
                if ((CallState) this.$callState$delegate.getValue() != CallState.RECEIVING) {
                    // Each pending request pairs an SDP in field f with a video flag in field g,
                    // keyed by peer uid. Every entry is applied to its own uid, and then the map
                    // is cleared.
                    for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
                        String key = (String) entry.getKey();
                        c8.d pair = (c8.d) entry.getValue();
                        CallManager rtcClient7 = activity.rtcClient;
                        if (rtcClient7 != null) {
                            rtcClient7.applyRemoteSdp((String) pair.f, key, (Boolean) pair.g);
                        }
                    }
                    pendingRequests.clear();
                    // callSettings holds one pending offer without a uid. A group call applies it
                    // to targetUid, and a one-to-one call applies it to currentMeetingId. It is
                    // cleared even when that uid fails the f_2.A check, which discards the offer.
                    c8.d pendingOffer = activity.callSettings;
                    if (pendingOffer != null) {
                        String sdp = (String) pendingOffer.f;
                        boolean isVideo = (Boolean) pendingOffer.g;
                        String effectiveUid = (Boolean) this.$isGroupCall$delegate.getValue() ? targetUid : activity.currentMeetingId;
                        if (!f_2.A(effectiveUid)) {
                            CallManager rtcClient8 = activity.rtcClient;
                            if (rtcClient8 != null) {
                                rtcClient8.applyRemoteSdp(sdp, effectiveUid, isVideo);
                            }
                        }
                        activity.callSettings = null;
                    }
                    // pendingAnswers maps each uid to a list of ICE candidates. Every candidate is
                    // delivered under its own uid key, and then the map is cleared.
                    for (Map.Entry entry2 : (Set<Map.Entry>) pendingAnswers.entrySet()) {
                        String key2 = (String) entry2.getKey();
                        for (IceCandidate backup : (List<IceCandidate>) entry2.getValue()) {
                            CallManager rtcClient9 = activity.rtcClient;
                            if (rtcClient9 != null) {
                                rtcClient9.onRemoteIceCandidate(backup.sdpMLineIndex, backup.sdpMid, backup.sdp, key2);
                            }
                        }
                    }
                    pendingAnswers.clear();
                    // pendingRemoteSdps holds ICE candidates with no uid. They are routed to the
                    // same uid choice as callSettings. The list is cleared even when that uid
                    // fails the check, which drops the candidates.
                    if (!pendingRemoteSdps.isEmpty()) {
                        String signalUid = (Boolean) this.$isGroupCall$delegate.getValue() ? targetUid : activity.currentMeetingId;
                        if (!f_2.A(signalUid)) {
                            for (IceCandidate dataId : (CopyOnWriteArrayList<IceCandidate>) pendingRemoteSdps) {
                                CallManager rtcClient10 = activity.rtcClient;
                                if (rtcClient10 != null) {
                                    rtcClient10.onRemoteIceCandidate(dataId.sdpMLineIndex, dataId.sdpMid, dataId.sdp, signalUid);
                                }
                            }
                        }
                        pendingRemoteSdps.clear();
                    }
                    // In a one-to-one call the callee waits for the offer. A caller not yet
                    // CONNECTING or CONNECTED writes true to resultSink and waits; otherwise it
                    // sends the offer when CONNECTED (a CONNECTING caller sent it above) and
                    // writes false.
                    if (!(Boolean) this.$isGroupCall$delegate.getValue()) {
                        if (!MainActivity.isJoining(this.$localUid$delegate)) {
                            Log.d(str, "被叫方等待接收 Offer");
                        } else if ((CallState) this.$callState$delegate.getValue() != CallState.CONNECTING && (CallState) this.$callState$delegate.getValue() != CallState.CONNECTED) {
                            Log.d(str, "单聊主叫等待对方接听后再发Offer，当前状态=" + (CallState) this.$callState$delegate.getValue());
                            MainActivity.writeBooleanState2(this.$resultSink$delegate, true);
                        } else {
                            // A CONNECTING caller already sent its offer in the earlier branch. So
                            // only a CONNECTED caller with a usable currentMeetingId sends one
                            // here.
                            if (!f_2.A(activity.currentMeetingId) && (CallState) this.$callState$delegate.getValue() != CallState.CONNECTING) {
                                this.$messageLogger.I("主叫方PeerReady发单聊Offer");
                                CallManager rtcClient11 = activity.rtcClient;
                                if (rtcClient11 != null) {
                                    rtcClient11.createOffer(activity.currentMeetingId);
                                }
                            }
                            MainActivity.writeBooleanState2(this.$resultSink$delegate, false);
                        }
                    }
                }
                Log.d(str, "CallManager 初始化完成");
            } catch (Exception e2) {
                MainActivity.updateStatus(this.$traceStack$delegate, this.$traceList$delegate, this.$initAttempts$delegate, this.$traceTag$delegate, activity, "INIT_FAILED", "exception");
                String message = e2.getMessage();
                this.$errorMessage$delegate.setValue(f_2.P(48, message == null ? "unknown" : message));
                Log.e(str, "创建 CallManager 失败", e2);
                activity.runOnUiThread(new StatusUpdateTask(0, this.$callState$delegate));
            }
        }
        return j_2.a;
    }
}

/*
 * Routes one incoming call-control text message to the matching step of a one-to-one call: accept,
 * busy, reject, hangup or end, recovery timeout, WebRTC SDP and ICE signalling, peer-to-peer file
 * signalling, and incoming voice or video call requests. The handler keeps references to the
 * MainActivity and to many i0.t0_2 state holders, which it reads with getValue, writes with
 * setValue, and passes in large sets to MainActivity helpers such as endCallWithReason,
 * clearGroupCallResidue and applyCallScreenReset. Each call first drops messages from a different
 * session, then takes one branch by content and returns. Signalling that arrives before the rtc
 * client is joined is cached on the activity instead of being applied.
 */
package app.call;

import android.util.Log;

import app.call2.CallState;
import app.meeting.MeetingDetail;

import com.secure.messenger.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.webrtc.IceCandidate;

/**
 * Holds no logic of its own beyond dispatch; all call state lives in the injected holders and in
 * fields of the shared MainActivity, so every branch changes state that other screens of the
 * activity also see.
 */
public final class CallControlHandler {
    /**
     * Source of the rtc client, the messageManager, the log tag, the current meeting id and the
     * pending SDP and ICE caches; this handler both reads and overwrites these activity fields.
     */
    public final MainActivity activity;
    /**
     * Used here only to record the accept-then-offer step and, on the call-request path, handed to
     * clearGroupCallResidue.
     */
    public final q8.c_2 callEventLogger;
    /**
     * Holds the local call session id; an incoming message's sessionId is compared against it
     * before anything else runs, and it can be adopted from a message or regenerated for a new
     * incoming call.
     */
    public final i0.t0_2 sessionIdState;
    public final i0.t0_2 callStateHolder;
    public final i0.t0_2 loudspeakerState;
    public final i0.t0_2 cameraState;
    public final i0.t0_2 mutedState;
    public final i0.t0_2 groupCallState;
    public final i0.t0_2 screenShareState;
    public final i0.t0_2 statusTextState;
    public final i0.t0_2 busyFlagState;
    /**
     * callRepository and callEventBus are never read here; they are only forwarded to
     * MainActivity.endCallWithReason on every path that ends a call.
     */
    public final q8.c_2 callRepository;
    public final f9.d callEventBus;
    public final i0.t0_2 screenState;
    public final i0.t0_2 callRecordState;
    public final i0.t0_2 peerState;
    public final i0.t0_2 remoteUserState;
    public final i0.t0_2 callDurationState;
    public final i0.t0_2 activeMeetingState;
    public final i0.t0_2 hangupState;
    public final i0.t0_2 localVideoState;
    public final i0.t0_2 callTypeState;
    public final i0.t0_2 ringingState;
    public final i0.t0_2 connectedState;
    public final i0.t0_2 reconnectState;
    public final i0.t0_2 networkState;
    public final i0.t0_2 iceCandidateCountState;
    public final i0.t0_2 incomingSessionState;
    public final i0.t0_2 pendingMeetingState;
    public final i0.t0_2 offerState;
    public final i0.t0_2 answerState;
    public final i0.t0_2 iceState;
    public final i0.t0_2 relayState;
    public final i0.t0_2 readyState;
    public final i0.t0_2 fileOfferState;
    public final i0.t0_2 fileAnswerState;
    public final i0.t0_2 fileIceState;
    public final i0.t0_2 fileReadyState;
    public final i0.t0_2 mediaTypeState;
    public final i0.t0_2 peerNameState;
    public final i0.t0_2 timerState;
    public final i0.t0_2 qualityState;
    public final i0.t0_2 routeState;
    public final i0.t0_2 idleState;
    public final i0.t0_2 sendState;
    public final i0.t0_2 cleanupState;
    public final i0.t0_2 uiState;
    public final i0.t0_2 sdpReceivedState;
    public final i0.t0_2 transportState;
    public final i0.t0_2 permissionState;
    public final i0.t0_2 relayCountState;
    public final i0.t0_2 dialogState;
    public final i0.t0_2 callStatsState;
    public final i0.t0_2 networkStatsState;
    public final i0.t0_2 codecState;
    public final i0.t0_2 bandwidthState;
    /**
     * missedCallTextState and missedCallFlagState are written only when a call request arrives
     * while already in a call, so the user can be told the request was refused.
     */
    public final i0.t0_2 missedCallTextState;
    public final i0.t0_2 missedCallFlagState;

    /**
     * Stores every argument by reference with no checks; the same holder objects are shared with
     * whoever built this handler, so writes made here are visible to them.
     */
    public CallControlHandler(MainActivity activity, q8.c_2 callEventLogger, i0.t0_2 sessionIdState, i0.t0_2 callStateHolder, i0.t0_2 loudspeakerState, i0.t0_2 cameraState, i0.t0_2 mutedState, i0.t0_2 groupCallState, i0.t0_2 screenShareState, i0.t0_2 statusTextState, i0.t0_2 busyFlagState, q8.c_2 callRepository, f9.d callEventBus, i0.t0_2 screenState, i0.t0_2 callRecordState, i0.t0_2 peerState, i0.t0_2 remoteUserState, i0.t0_2 callDurationState, i0.t0_2 activeMeetingState, i0.t0_2 hangupState, i0.t0_2 localVideoState, i0.t0_2 callTypeState, i0.t0_2 ringingState, i0.t0_2 connectedState, i0.t0_2 reconnectState, i0.t0_2 networkState, i0.t0_2 iceCandidateCountState, i0.t0_2 incomingSessionState, i0.t0_2 pendingMeetingState, i0.t0_2 offerState, i0.t0_2 answerState, i0.t0_2 iceState, i0.t0_2 relayState, i0.t0_2 readyState, i0.t0_2 fileOfferState, i0.t0_2 fileAnswerState, i0.t0_2 fileIceState, i0.t0_2 fileReadyState, i0.t0_2 mediaTypeState, i0.t0_2 peerNameState, i0.t0_2 timerState, i0.t0_2 qualityState, i0.t0_2 routeState, i0.t0_2 idleState, i0.t0_2 sendState, i0.t0_2 cleanupState, i0.t0_2 uiState, i0.t0_2 sdpReceivedState, i0.t0_2 transportState, i0.t0_2 permissionState, i0.t0_2 relayCountState, i0.t0_2 dialogState, i0.t0_2 callStatsState, i0.t0_2 networkStatsState, i0.t0_2 codecState, i0.t0_2 bandwidthState, i0.t0_2 missedCallTextState, i0.t0_2 missedCallFlagState) {
        this.activity = activity;
        this.callEventLogger = callEventLogger;
        this.sessionIdState = sessionIdState;
        this.callStateHolder = callStateHolder;
        this.loudspeakerState = loudspeakerState;
        this.cameraState = cameraState;
        this.mutedState = mutedState;
        this.groupCallState = groupCallState;
        this.screenShareState = screenShareState;
        this.statusTextState = statusTextState;
        this.busyFlagState = busyFlagState;
        this.callRepository = callRepository;
        this.callEventBus = callEventBus;
        this.screenState = screenState;
        this.callRecordState = callRecordState;
        this.peerState = peerState;
        this.remoteUserState = remoteUserState;
        this.callDurationState = callDurationState;
        this.activeMeetingState = activeMeetingState;
        this.hangupState = hangupState;
        this.localVideoState = localVideoState;
        this.callTypeState = callTypeState;
        this.ringingState = ringingState;
        this.connectedState = connectedState;
        this.reconnectState = reconnectState;
        this.networkState = networkState;
        this.iceCandidateCountState = iceCandidateCountState;
        this.incomingSessionState = incomingSessionState;
        this.pendingMeetingState = pendingMeetingState;
        this.offerState = offerState;
        this.answerState = answerState;
        this.iceState = iceState;
        this.relayState = relayState;
        this.readyState = readyState;
        this.fileOfferState = fileOfferState;
        this.fileAnswerState = fileAnswerState;
        this.fileIceState = fileIceState;
        this.fileReadyState = fileReadyState;
        this.mediaTypeState = mediaTypeState;
        this.peerNameState = peerNameState;
        this.timerState = timerState;
        this.qualityState = qualityState;
        this.routeState = routeState;
        this.idleState = idleState;
        this.sendState = sendState;
        this.cleanupState = cleanupState;
        this.uiState = uiState;
        this.sdpReceivedState = sdpReceivedState;
        this.transportState = transportState;
        this.permissionState = permissionState;
        this.relayCountState = relayCountState;
        this.dialogState = dialogState;
        this.callStatsState = callStatsState;
        this.networkStatsState = networkStatsState;
        this.codecState = codecState;
        this.bandwidthState = bandwidthState;
        this.missedCallTextState = missedCallTextState;
        this.missedCallFlagState = missedCallFlagState;
    }

    /**
     * Handles one control message: sender is the peer id, content the raw text with its marker,
     * and sessionId the session it claims to belong to. Exact-match markers (accept, busy, reject,
     * hangup) use equals; the others go through z8.m_2.k, so their order of testing below decides
     * which branch wins.
     */
    public final void handleCallControlMessage(String sender, String content, String sessionId) {
        // Fails fast with a NullPointerException when sender is null, before any logging or state
        // change.
        sender.getClass();
        MainActivity mainActivity = this.activity;
        // Despite the field name, this list receives IceCandidate objects on the ICE path and is
        // cleared when a new incoming call is set up.
        CopyOnWriteArrayList pendingIce = mainActivity.pendingRemoteSdps;
        String tag = mainActivity.tag;
        Log.d(tag, "收到来自 " + sender + " 的消息: " + z8.f_2.P(100, content) + ", sessionId=" + sessionId);
        i0.t0_2 sessionIdState = this.sessionIdState;
        // Messages that belong to an earlier call session are dropped.
        if (MainActivity.hasDifferentValue(sessionIdState, sessionId)) {
            Log.d(tag, "忽略旧会话控制消息, incoming=" + sessionId + ", local=" + (String) sessionIdState.getValue() + ", content=" + content);
            return;
        }
        String value = (String) sessionIdState.getValue();
        // Adopts the message's session id only when the local one is null or z8.f_2.A holds for
        // it, and the incoming one is non-null with z8.f_2.A false; a non-empty local id is never
        // replaced here.
        if ((value == null || z8.f_2.A(value)) && sessionId != null && !z8.f_2.A(sessionId)) {
            sessionIdState.setValue(sessionId);
        }
        // The accept marker must equal the whole content; any extra text makes it fall through to
        // the later branches.
        boolean isAccept = content.equals("[通话响应:接受]");
        CallState receivingState = CallState.RECEIVING;
        i0.t0_2 groupCallState = this.groupCallState;
        i0.t0_2 callStateHolder = this.callStateHolder;
        i0.t0_2 loudspeakerState = this.loudspeakerState;
        i0.t0_2 cameraState = this.cameraState;
        i0.t0_2 mutedState = this.mutedState;
        i0.t0_2 screenShareState = this.screenShareState;
        if (isAccept) {
            Log.d(tag, "handleCallControlMessage: 对方接受");
            // Accept is honoured only while the call is CALLING or RECEIVING; a late or duplicate
            // accept in CONNECTING or later states is logged and ignored.
            if ((CallState) callStateHolder.getValue() != CallState.CALLING && (CallState) callStateHolder.getValue() != receivingState) {
                Log.d(tag, "忽略接受消息，当前状态=" + (CallState) callStateHolder.getValue());
                return;
            }
            // Moves to CONNECTING before touching audio or camera, then resets the loudspeaker and
            // camera holders to false through the MainActivity helpers.
            callStateHolder.setValue(CallState.CONNECTING);
            MainActivity.setFlagState(loudspeakerState, false);
            MainActivity.setBooleanState(cameraState, false);
            // Only a one-to-one call gets an offer here; when groupCallState is true, or
            // MainActivity.isJoining(mutedState) is false, the branch returns right after the
            // state change.
            if (MainActivity.isJoining(mutedState) && !(Boolean) groupCallState.getValue()) {
                // An offer needs a live rtc client, a joined call and a meeting id for which
                // z8.f_2.A is false; if any is missing, screenShareState is set true and no offer
                // is sent.
                if (mainActivity.rtcClient == null || !mainActivity.callJoined || z8.f_2.A(mainActivity.currentMeetingId)) {
                    MainActivity.writeBooleanState2(screenShareState, true);
                    return;
                }
                this.callEventLogger.I("接受后发单聊Offer");
                CallManager callManager = mainActivity.rtcClient;
                if (callManager != null) {
                    // The current meeting id is passed as the offer target; on this path it has
                    // been set to the peer id by earlier messages, as the SDP branch and the
                    // call-request branch both assign it from sender.
                    callManager.createOffer(mainActivity.currentMeetingId);
                }
                // After an offer is created the same holder is set false, so it is true only while
                // an offer is still owed.
                MainActivity.writeBooleanState2(screenShareState, false);
                return;
            }
            return;
        }
        boolean isBusy = content.equals("[通话响应:忙线]");
        q8.c_2 callRepository = this.callRepository;
        f9.d callEventBus = this.callEventBus;
        i0.t0_2 screenState = this.screenState;
        i0.t0_2 callRecordState = this.callRecordState;
        i0.t0_2 peerState = this.peerState;
        i0.t0_2 remoteUserState = this.remoteUserState;
        i0.t0_2 callDurationState = this.callDurationState;
        i0.t0_2 activeMeetingState = this.activeMeetingState;
        i0.t0_2 hangupState = this.hangupState;
        i0.t0_2 localVideoState = this.localVideoState;
        i0.t0_2 callTypeState = this.callTypeState;
        i0.t0_2 ringingState = this.ringingState;
        i0.t0_2 connectedState = this.connectedState;
        i0.t0_2 reconnectState = this.reconnectState;
        i0.t0_2 networkState = this.networkState;
        i0.t0_2 iceCandidateCountState = this.iceCandidateCountState;
        i0.t0_2 incomingSessionState = this.incomingSessionState;
        i0.t0_2 pendingMeetingState = this.pendingMeetingState;
        i0.t0_2 offerState = this.offerState;
        i0.t0_2 answerState = this.answerState;
        i0.t0_2 iceState = this.iceState;
        i0.t0_2 relayState = this.relayState;
        i0.t0_2 readyState = this.readyState;
        i0.t0_2 fileOfferState = this.fileOfferState;
        i0.t0_2 fileAnswerState = this.fileAnswerState;
        i0.t0_2 fileIceState = this.fileIceState;
        i0.t0_2 fileReadyState = this.fileReadyState;
        i0.t0_2 mediaTypeState = this.mediaTypeState;
        i0.t0_2 peerNameState = this.peerNameState;
        i0.t0_2 timerState = this.timerState;
        i0.t0_2 qualityState = this.qualityState;
        i0.t0_2 routeState = this.routeState;
        i0.t0_2 idleState = this.idleState;
        i0.t0_2 sendState = this.sendState;
        i0.t0_2 cleanupState = this.cleanupState;
        i0.t0_2 uiState = this.uiState;
        i0.t0_2 sdpReceivedState = this.sdpReceivedState;
        i0.t0_2 transportState = this.transportState;
        i0.t0_2 permissionState = this.permissionState;
        i0.t0_2 relayCountState = this.relayCountState;
        i0.t0_2 dialogState = this.dialogState;
        i0.t0_2 callStatsState = this.callStatsState;
        i0.t0_2 networkStatsState = this.networkStatsState;
        i0.t0_2 codecState = this.codecState;
        i0.t0_2 bandwidthState = this.bandwidthState;
        // Busy, reject and hangup share the isFromOtherParty guard, so such a message from someone
        // other than the current partner cannot end the active call.
        if (isBusy) {
            if (isFromOtherParty(mainActivity, sender)) {
                Log.d(tag, "收到忙线消息，但发送方不是当前通话对象，忽略");
                return;
            }
            Log.d(tag, "handleCallControlMessage: 对方忙线");
            // The status text and busy flag are set before the call is torn down so they survive
            // endCallWithReason for display.
            this.statusTextState.setValue("对方正在忙线中，请稍后再拨");
            this.busyFlagState.setValue(Boolean.TRUE);
            MessageManager messageManager = mainActivity.messageManager;
            // A missing messageManager is reported through r8.h_2.e with the field name and then
            // throw null raises a NullPointerException; this pattern repeats at every
            // messageManager access below.
            if (messageManager == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            // Busy and reject mark the call ended in the message manager before teardown; the
            // hangup path further down does not make this call.
            messageManager.setCallEnded(null, null);
            // Passes every state holder plus reason "remote_busy" and the flags true and false;
            // the reject and hangup paths use the same flags with their own reasons, while the
            // timeout path uses false and true.
            MainActivity.endCallWithReason(mainActivity, callRepository, callEventBus, callStateHolder, cameraState, screenState, sessionIdState, callRecordState, loudspeakerState, peerState, groupCallState, remoteUserState, callDurationState, activeMeetingState, hangupState, localVideoState, callTypeState, ringingState, connectedState, reconnectState, networkState, iceCandidateCountState, incomingSessionState, pendingMeetingState, offerState, answerState, iceState, relayState, readyState, fileOfferState, fileAnswerState, mutedState, fileIceState, fileReadyState, mediaTypeState, peerNameState, timerState, qualityState, routeState, idleState, sendState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState, "remote_busy", true, false);
            return;
        }
        if (content.equals("[通话响应:拒绝]")) {
            if (isFromOtherParty(mainActivity, sender)) {
                Log.d(tag, "收到拒绝消息，但发送方不是当前通话对象，忽略");
                return;
            }
            Log.d(tag, "handleCallControlMessage: 对方拒绝");
            MessageManager messageManager2 = mainActivity.messageManager;
            if (messageManager2 == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            messageManager2.setCallEnded(null, null);
            MainActivity.endCallWithReason(mainActivity, callRepository, callEventBus, callStateHolder, cameraState, screenState, sessionIdState, callRecordState, loudspeakerState, peerState, groupCallState, remoteUserState, callDurationState, activeMeetingState, hangupState, localVideoState, callTypeState, ringingState, connectedState, reconnectState, networkState, iceCandidateCountState, incomingSessionState, pendingMeetingState, offerState, answerState, iceState, relayState, readyState, fileOfferState, fileAnswerState, mutedState, fileIceState, fileReadyState, mediaTypeState, peerNameState, timerState, qualityState, routeState, idleState, sendState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState, "remote_reject", true, false);
            return;
        }
        // Inverted test: content that is neither the exact hangup marker nor passes z8.m_2.k with
        // the call-ended marker enters this block; those two fall past it to the hangup handling
        // at the end of the method.
        if (!content.equals("[通话挂断]") && !z8.m_2.k(content, "[通话结束]", false)) {
            // The recovery-timeout path has no sender check, so it ends the current call whoever
            // sent it, with reason "timeout_ended_by_server".
            if (z8.m_2.k(content, "[通话恢复超时]", false)) {
                Log.d(tag, "handleCallControlMessage: 恢复超时");
                MainActivity.endCallWithReason(mainActivity, callRepository, callEventBus, callStateHolder, cameraState, screenState, sessionIdState, callRecordState, loudspeakerState, peerState, groupCallState, remoteUserState, callDurationState, activeMeetingState, hangupState, localVideoState, callTypeState, ringingState, connectedState, reconnectState, networkState, iceCandidateCountState, incomingSessionState, pendingMeetingState, offerState, answerState, iceState, relayState, readyState, fileOfferState, fileAnswerState, mutedState, fileIceState, fileReadyState, mediaTypeState, peerNameState, timerState, qualityState, routeState, idleState, sendState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState, "timeout_ended_by_server", false, true);
                return;
            }
            // SDP and ICE messages share one path; the bookkeeping below runs before the partner
            // check, so counts rise even for messages that are then ignored.
            if (z8.m_2.k(content, "[SDP]", false) || z8.m_2.k(content, "[ICE]", false)) {
                if (z8.m_2.k(content, "[SDP]", false)) {
                    sdpReceivedState.setValue(Boolean.TRUE);
                } else if (z8.m_2.k(content, "[ICE]", false) && z8.f_2.o(content, " typ relay", false)) {
                    relayCountState.setValue(((Number) relayCountState.getValue()).intValue() + 1);
                }
                ConcurrentHashMap pendingIceByPeer = mainActivity.pendingAnswers;
                Log.d(tag, "收到来自 " + sender + " 的信令消息");
                MessageManager messageManager3 = mainActivity.messageManager;
                if (messageManager3 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                // While in a call with someone else, signalling from a different sender is dropped
                // and the caches and the rtc client are left untouched.
                if (messageManager3.inCall && !r8.h_2.a(messageManager3.currentPartner, sender)) {
                    Log.d(tag, "收到信令消息，但自己正在与其他人通话中，忽略");
                    return;
                }
                // From here the sender becomes the activity's current meeting id, so the offer
                // created on accept targets this peer.
                mainActivity.currentMeetingId = sender;
                try {
                    if (z8.m_2.k(content, "[SDP]", false)) {
                        // The JSON object comes from z8.f_2.F applied to the content and the
                        // marker; a malformed body throws JSONException, which the catch below
                        // turns into a log entry.
                        JSONObject jSONObject = new JSONObject(z8.f_2.F(content, "[SDP]"));
                        String type = jSONObject.getString("type");
                        type.getClass();
                        // Locale.ROOT keeps the lower-casing independent of the device language,
                        // so "OFFER" and "Offer" both match "offer".
                        String lowerType = type.toLowerCase(Locale.ROOT);
                        lowerType.getClass();
                        String sdp = jSONObject.getString("sdp");
                        // Any type other than "offer" is treated as an answer, since only the
                        // isOffer flag is passed on.
                        boolean isOffer = lowerType.equals("offer");
                        Log.d(tag, new StringBuilder("收到远程 SDP: type=").append(lowerType).append(", callManager=").append(mainActivity.rtcClient != null).append(", peerReady=").append(mainActivity.callJoined).toString());
                        CallManager callManager2 = mainActivity.rtcClient;
                        if (callManager2 == null || !mainActivity.callJoined) {
                            // The peer connection is not ready yet: keep the SDP until it is.
                            mainActivity.callSettings = new c8.d(sdp, Boolean.valueOf(isOffer));
                            mainActivity.pendingRequests.put(sender, new c8.d(sdp, Boolean.valueOf(isOffer)));
                            Log.d(tag, "Peer未就绪，缓存远程SDP");
                            return;
                        } else {
                            sdp.getClass();
                            // With a joined rtc client the SDP is applied at once, tagged with the
                            // sender and whether it is an offer.
                            callManager2.applyRemoteSdp(sdp, sender, isOffer);
                            return;
                        }
                    }
                    if (z8.m_2.k(content, "[ICE]", false)) {
                        JSONObject jSONObject2 = new JSONObject(z8.f_2.F(content, "[ICE]"));
                        String candidate = jSONObject2.getString("candidate");
                        // A JSON null sdpMid becomes Java null; a missing sdpMLineIndex or
                        // candidate throws JSONException and the message is dropped through the
                        // catch.
                        String sdpMid = jSONObject2.isNull("sdpMid") ? null : jSONObject2.getString("sdpMid");
                        int sdpMLineIndex = jSONObject2.getInt("sdpMLineIndex");
                        IceCandidate iceCandidate = new IceCandidate(sdpMid, sdpMLineIndex, candidate);
                        Log.d(tag, new StringBuilder("收到远程 ICE Candidate, callManager=").append(mainActivity.rtcClient != null).append(", peerReady=").append(mainActivity.callJoined).toString());
                        CallManager callManager3 = mainActivity.rtcClient;
                        if (callManager3 == null || !mainActivity.callJoined) {
                            // Unready candidates go into both the shared list and a per-sender
                            // list; three candidates from one peer leave the shared list at 3 and
                            // that peer's list holding all three in arrival order.
                            pendingIce.add(iceCandidate);
                            List peerCandidates = (List) pendingIceByPeer.get(sender);
                            if (peerCandidates == null) {
                                // A new ArrayList is made on the first candidate for a sender and
                                // stored back with put, so later candidates from that sender
                                // append to the same list.
                                peerCandidates = new ArrayList();
                            }
                            peerCandidates.add(iceCandidate);
                            pendingIceByPeer.put(sender, peerCandidates);
                            Log.d(tag, "Peer未就绪，缓存ICE，数量=" + pendingIce.size());
                            return;
                        }
                        candidate.getClass();
                        // The argument order here is line index, mid, candidate, sender, unlike
                        // the IceCandidate constructor used above.
                        callManager3.onRemoteIceCandidate(sdpMLineIndex, sdpMid, candidate, sender);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Parsing or rtc errors are passed to i0.z0_2.t with the tag and a failure
                    // prefix, and the message is dropped without changing call state.
                    i0.z0_2.t(e, new StringBuilder("处理信令消息失败: "), tag, e);
                    return;
                }
            }
            // The five peer-to-peer file markers are forwarded unchanged with the sender to the
            // message manager, which handles them; none of the file state holders is touched here.
            if (z8.m_2.k(content, "[P2P_FILE_OFFER]", false) || z8.m_2.k(content, "[P2P_FILE_ANSWER]", false) || z8.m_2.k(content, "[P2P_FILE_ICE]", false) || z8.m_2.k(content, "[P2P_FILE_READY]", false) || z8.m_2.k(content, "[P2P_FILE_FAIL]", false)) {
                MessageManager messageManager4 = mainActivity.messageManager;
                if (messageManager4 != null) {
                    messageManager4.handleSignalingMessage(sender, content);
                    return;
                } else {
                    r8.h_2.e("messageManager");
                    throw null;
                }
            }
            if (z8.m_2.k(content, "[视频通话请求]", false) || z8.m_2.k(content, "[语音通话请求]", false)) {
                MeetingDetail meetingBefore = (MeetingDetail) activeMeetingState.getValue();
                // The route trace records the screen, group UI flag and active meeting id as they
                // were before the request changes anything; the inCall value is appended after the
                // null check below.
                String routeTrace = "FIRST_CALL_ROUTE_TRACE incoming_p2p_request sender=" + sender + " type=" + (z8.m_2.k(content, "[视频通话请求]", false) ? "video" : "voice") + " screen_before=" + (NavPage) screenState.getValue() + " isGroupCallUi=" + ((Boolean) groupCallState.getValue()).booleanValue() + " activeMeeting=" + (meetingBefore != null ? meetingBefore.meeting.meetingId : null) + " inCall=";
                MessageManager messageManager = mainActivity.messageManager;
                if (messageManager == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                Log.d(tag, routeTrace + messageManager.inCall);
                // Senders for which z8.m_2.k holds with the "group-" marker are logged as pseudo
                // group requests and ignored without any reply.
                if (z8.m_2.k(sender, "group-", false)) {
                    Log.w(mainActivity.tag, "FIRST_CALL_ROUTE_TRACE ignore_pseudo_group_call_request sender=" + sender + " content=" + z8.f_2.P(30, content));
                    return;
                }
                MessageManager messageManager5 = mainActivity.messageManager;
                if (messageManager5 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                if (!messageManager5.inCall) {
                    // Preparation runs only when not already in a call; a busy user gets the busy
                    // reply further down instead.
                    MainActivity.prepareIncomingCall(mainActivity, iceCandidateCountState, incomingSessionState, sender, "incoming_p2p_request");
                }
                MessageManager messageManager6 = mainActivity.messageManager;
                if (messageManager6 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                if (!messageManager6.inCall) {
                    // Leftovers of a group call must be cleared before a one-to-one call starts.
                    boolean hasGroupResidue = ((Boolean) groupCallState.getValue()).booleanValue() || (MeetingDetail) activeMeetingState.getValue() != null || (GroupCallState) pendingMeetingState.getValue() != null;
                    if (!hasGroupResidue) {
                        MessageManager messageManager7 = mainActivity.messageManager;
                        if (messageManager7 == null) {
                            r8.h_2.e("messageManager");
                            throw null;
                        }
                        hasGroupResidue = messageManager7.getGroupCallSession().meetingId != null;
                    }
                    if (hasGroupResidue) {
                        MeetingDetail residueMeeting = (MeetingDetail) activeMeetingState.getValue();
                        Log.d(tag, "FIRST_CALL_ROUTE_TRACE clear_group_residue_before_p2p sender=" + sender + " meeting=" + (residueMeeting != null ? residueMeeting.meeting.meetingId : null) + " isGroupCallUi=" + ((Boolean) groupCallState.getValue()).booleanValue());
                        // The group teardown must finish before the one-to-one state below is
                        // written, so later setValue calls are not overwritten by that cleanup.
                        MainActivity.clearGroupCallResidue(mainActivity, this.callEventLogger, activeMeetingState, groupCallState, pendingMeetingState, relayState, readyState, screenState, callStateHolder, remoteUserState, timerState, qualityState, routeState, idleState, sendState, fileOfferState, fileAnswerState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState, localVideoState, offerState, answerState, iceState, mutedState, fileReadyState, "");
                    }
                }
                MessageManager messageManager8 = mainActivity.messageManager;
                if (messageManager8 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                CallType videoType = CallType.VIDEO;
                CallType voiceType = CallType.VOICE;
                if (!messageManager8.inCall) {
                    // Registers the sender as the call partner in the message manager before the
                    // screen state changes, so later busy, reject and hangup messages pass
                    // isFromOtherParty only for this sender.
                    messageManager8.beginCall(sender);
                    Log.d(tag, "收到通话请求，设置接收状态并切换到通话界面");
                    remoteUserState.setValue(sender);
                    mainActivity.currentMeetingId = sender;
                    MainActivity.setBooleanFlag(mutedState, false);
                    // A request that fails the video test is treated as voice; the camera and
                    // loudspeaker are reset to false either way.
                    CallType callType = !z8.m_2.k(content, "[视频通话请求]", false) ? voiceType : videoType;
                    mediaTypeState.setValue(callType);
                    MainActivity.setBooleanState(cameraState, false);
                    MainActivity.setFlagState(loudspeakerState, false);
                    MainActivity.applyCallScreenReset(mainActivity, timerState, qualityState, routeState, idleState, sendState, fileOfferState, fileAnswerState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState);
                    // A fresh session id of epoch millis, a hyphen and a random UUID replaces any
                    // id adopted from the message earlier in this method.
                    sessionIdState.setValue(System.currentTimeMillis() + "-" + UUID.randomUUID());
                    MainActivity.writeBooleanState2(screenShareState, false);
                    // The call moves to RECEIVING, the only state, besides CALLING, in which a
                    // later accept is honoured.
                    callStateHolder.setValue(receivingState);
                    // The rtc client, renderer, pending map, file-ready value, joined flag, cached
                    // SDP and cached ICE from an earlier call are all reset, so none of them is
                    // applied to the new call.
                    mainActivity.rtcClient = null;
                    mainActivity.videoRenderer = null;
                    mainActivity.setPendingMap(d8.v_2.f);
                    fileReadyState.setValue(null);
                    mainActivity.callJoined = false;
                    mainActivity.callSettings = null;
                    pendingIce.clear();
                    // The screen switches to the call page last, after all call state is in place,
                    // and the trace logs the values that result.
                    screenState.setValue(NavPage.Call);
                    Log.d(tag, "FIRST_CALL_ROUTE_TRACE incoming_p2p_request switch_to_call sender=" + sender + " session=" + (String) sessionIdState.getValue() + " screen_after=" + (NavPage) screenState.getValue() + " isGroupCallUi=" + ((Boolean) groupCallState.getValue()).booleanValue());
                    return;
                }
                Log.d(tag, "收到通话请求，但自己正在忙线中，拒绝请求");
                MessageManager messageManager9 = mainActivity.messageManager;
                if (messageManager9 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                // The caller is told the user is busy, using the same busy marker that the busy
                // branch above reacts to on the caller's side.
                messageManager9.sendMessage(sender, "[通话响应:忙线]", null, true);
                // Defaults to video and falls back to voice when the video test fails, matching
                // the media type choice on the accept path.
                CallType missedType = videoType;
                if (!z8.m_2.k(content, "[视频通话请求]", false)) {
                    missedType = voiceType;
                }
                MessageManager messageManager10 = mainActivity.messageManager;
                if (messageManager10 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                // For a voice request the text reads "[未接来电] 语音 - 忙线未接听"; only the 语音 or 视频 word
                // changes with the request type.
                String missedText = "[未接来电] " + (missedType == voiceType ? "语音" : "视频") + " - 忙线未接听";
                Message message = new Message(null, sender, messageManager10.userId, missedText, 0L, false, TransferStatus.DELIVERED, 0L, missedType, null, null, false, 0, 130193);
                // The missed-call record is added to the message list directly and announced
                // through notifyMessageAdded, then logged through addLog with the caller and type.
                messageManager10.messages.add(message);
                messageManager10.notifyMessageAdded(message);
                messageManager10.addLog("创建忙线未接来电记录: 呼叫者 " + sender + ", 类型 " + missedType);
                MessageManager messageManager11 = mainActivity.messageManager;
                if (messageManager11 == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                String displayName = messageManager11.getDisplayName(sender);
                // Uses the contact's display name, or z8.f_2.P(8, sender) when z8.f_2.A holds for
                // that name, followed by the request type and a note that it was refused because
                // the user is in a call.
                String missedCallText = (z8.f_2.A(displayName) ? z8.f_2.P(8, sender) : displayName) + " 发来" + (z8.m_2.k(content, "[视频通话请求]", false) ? "视频" : "语音") + "通话请求，但您正在通话中，已拒绝";
                this.missedCallTextState.setValue(missedCallText);
                this.missedCallFlagState.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        // Reached only for the exact hangup marker or content passing z8.m_2.k with the call-ended
        // marker; a message from someone other than the current partner is ignored.
        if (isFromOtherParty(mainActivity, sender)) {
            Log.d(tag, "收到挂断消息，但发送方不是当前通话对象，忽略");
            return;
        }
        Log.d(tag, "handleCallControlMessage: 对方挂断/结束, content=" + content + ", t=" + System.currentTimeMillis());
        // Ends the call with reason "remote_hangup" and the same flags as busy and reject; no
        // setCallEnded call comes before it on this path.
        MainActivity.endCallWithReason(mainActivity, callRepository, callEventBus, callStateHolder, cameraState, screenState, sessionIdState, callRecordState, loudspeakerState, peerState, groupCallState, remoteUserState, callDurationState, activeMeetingState, hangupState, localVideoState, callTypeState, ringingState, connectedState, reconnectState, networkState, iceCandidateCountState, incomingSessionState, pendingMeetingState, offerState, answerState, iceState, relayState, readyState, fileOfferState, fileAnswerState, mutedState, fileIceState, fileReadyState, mediaTypeState, peerNameState, timerState, qualityState, routeState, idleState, sendState, cleanupState, uiState, sdpReceivedState, transportState, permissionState, relayCountState, dialogState, callStatsState, networkStatsState, codecState, bandwidthState, "remote_hangup", true, false);
    }

    /**
     * Returns true only when a messageManager exists, it reports inCall, and r8.h_2.a does not
     * match currentPartner to sender; a null manager or no active call yields false, so the
     * message is processed.
     */
    private static boolean isFromOtherParty(MainActivity mainActivity, String sender) {
        MessageManager messageManager = mainActivity.messageManager;
        return messageManager != null && messageManager.inCall && !r8.h_2.a(messageManager.currentPartner, sender);
    }
}

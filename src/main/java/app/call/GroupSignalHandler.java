/*
 * Applies one incoming group-call signal (an offer, an answer or an ICE candidate) to the shared
 * call state. run first checks whether the signal belongs to the current group session by
 * comparing room, group, token and version. If it does not, or if no session is ready yet, run
 * rebuilds the session, client ID and connection state. It then forces the call page, reapplies
 * the media mode and parses the JSON payload. SDP and candidates go to the RTC client when the
 * call is joined; otherwise they are queued per sender in the activity's pending maps.
 */
package app.call;

import android.util.Log;

import app.call2.CallState;
import app.meeting.MeetingDetail;

import com.secure.messenger.MainActivity;

import i0.t0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

/**
 * Every field is a value or a state holder captured at construction. The holders are passed in by
 * the creator, so any write made in run changes the state the creator holds.
 */
public final class GroupSignalHandler implements Runnable {
    public final Function1 eventLog;
    public final String payload;
    public final MainActivity activity;
    public final Function1 statusLog;
    public final String signalType;
    /**
     * Passed to resetNegotiation together with pendingState when an incoming offer collides with a
     * local offer.
     */
    public final t0_2 collisionState;
    public final GroupCallState callState;
    public final t0_2 sessionReady;
    public final t0_2 connectedFlag;
    public final t0_2 activeSpeakerId;
    /**
     * Follows the latest sender only while no negotiation is running and either no remote user is
     * set or the connection flag is still false.
     */
    public final t0_2 remoteUserId;
    public final t0_2 negotiatingState;
    public final String senderId;
    public final t0_2 groupSessionState;
    public final t0_2 offerState;
    public final t0_2 activeClientId;
    public final t0_2 meetingState;
    /**
     * Set to the incoming roomId whenever the session is rebuilt.
     */
    public final t0_2 sessionKey;
    public final t0_2 mediaState;
    public final t0_2 connectionState;
    public final t0_2 pendingState;
    public final t0_2 mediaMode;
    public final t0_2 callMode;
    public final t0_2 peerState;
    public final t0_2 pendingOffers;
    public final t0_2 remoteSdpState;
    public final t0_2 iceQueueState;
    /**
     * When true, the media mode is forced to video regardless of the signal's own media type.
     */
    public final boolean isVideo;
    /**
     * Incremented once for each received candidate whose text contains " typ relay".
     */
    public final t0_2 relayCount;

    public GroupSignalHandler(GroupCallState callState, boolean isVideo, Function1 statusLog, MainActivity activity, String signalType, Function1 eventLog, String senderId, String payload, t0_2 groupSessionState, t0_2 sessionReady, t0_2 meetingState, t0_2 sessionKey, t0_2 mediaState, Function1 debugLog, t0_2 connectionState, t0_2 offerState, t0_2 activeClientId, t0_2 remoteUserId, t0_2 unusedState, t0_2 pendingState, t0_2 mediaMode, t0_2 callMode, t0_2 peerState, t0_2 pendingOffers, t0_2 remoteSdpState, t0_2 iceQueueState, t0_2 negotiatingState, t0_2 connectedFlag, t0_2 activeSpeakerId, t0_2 collisionState, t0_2 relayCount) {
        this.callState = callState;
        this.isVideo = isVideo;
        this.statusLog = statusLog;
        this.activity = activity;
        this.signalType = signalType;
        this.eventLog = eventLog;
        this.senderId = senderId;
        this.payload = payload;
        this.groupSessionState = groupSessionState;
        this.sessionReady = sessionReady;
        this.meetingState = meetingState;
        this.sessionKey = sessionKey;
        this.mediaState = mediaState;
        this.connectionState = connectionState;
        this.offerState = offerState;
        this.activeClientId = activeClientId;
        this.remoteUserId = remoteUserId;
        this.pendingState = pendingState;
        this.mediaMode = mediaMode;
        this.callMode = callMode;
        this.peerState = peerState;
        this.pendingOffers = pendingOffers;
        this.remoteSdpState = remoteSdpState;
        this.iceQueueState = iceQueueState;
        this.negotiatingState = negotiatingState;
        this.connectedFlag = connectedFlag;
        this.activeSpeakerId = activeSpeakerId;
        this.collisionState = collisionState;
        this.relayCount = relayCount;
    }

    @Override
    public final void run() {
        MainActivity mainActivity;
        boolean sessionIdChanged;
        mainActivity = this.activity;
        String logTag = mainActivity.logTag;
        t0_2 offerState = this.offerState;
        String payload = this.payload;
        t0_2 relayCount = this.relayCount;
        String[] permissions = MainActivity.PERMISSIONS;
        GroupCallState currentSession = (GroupCallState) this.groupSessionState.getValue();
        String meetingId = null;
        Object roomId = currentSession != null ? currentSession.roomId : null;
        GroupCallState incoming = this.callState;
        // The session counts as changed when there is no current session, or when the room ID,
        // group ID, room token or session version differs. For example, with the same room and
        // group but version 3 stored and version 4 incoming, the session is rebuilt.
        if (!Intrinsics.areEqual(roomId, incoming.roomId) || !Intrinsics.areEqual(((GroupCallState) this.groupSessionState.getValue()) != null ? ((GroupCallState) this.groupSessionState.getValue()).groupId : null, incoming.groupId) || !Intrinsics.areEqual(((GroupCallState) this.groupSessionState.getValue()) != null ? ((GroupCallState) this.groupSessionState.getValue()).roomToken : null, incoming.roomToken) || ((GroupCallState) this.groupSessionState.getValue()) == null || ((GroupCallState) this.groupSessionState.getValue()).sessionVersion != incoming.sessionVersion) {
            sessionIdChanged = true;
        } else {
            sessionIdChanged = false;
        }
        // Otherwise the mode follows incoming.mediaType, and this mode is what gets stored and
        // applied below.
        String mode = this.isVideo ? "video" : incoming.mediaType;
        // A signal that arrives before any session is ready still creates the session it belongs
        // to.
        if (!((Boolean) this.sessionReady.getValue()).booleanValue() || sessionIdChanged) {
            this.statusLog.invoke("signal_session_rebuild");
            StringBuilder builder = new StringBuilder("FIRST_CALL_ROUTE_TRACE group_signal_rebuild type=");
            builder.append(this.signalType);
            builder.append(" sessionChanged=");
            builder.append(sessionIdChanged);
            builder.append(" force_screen_call=true meeting=");
            MeetingDetail meetingDetail = (MeetingDetail) this.meetingState.getValue();
            if (meetingDetail != null) {
                meetingId = meetingDetail.meeting.meetingId;
            }
            builder.append(meetingId);
            Log.d(logTag, builder.toString());
            Function1 eventLog = this.eventLog;
            eventLog.invoke("群信令补建会话: " + this.signalType + " from=" + this.senderId);
            // Storing ready plus the rebuilt session means the next signal with the same room,
            // group, token and version skips this block.
            this.sessionReady.setValue(Boolean.TRUE);
            this.groupSessionState.setValue(new GroupCallState(incoming.groupId, incoming.roomId, incoming.roomToken, incoming.sessionVersion, mode, incoming.meetingId, incoming.meetingNo, incoming.fromUid));
            this.sessionKey.setValue(incoming.roomId);
            MainActivity.applyGroupCallMode(eventLog, mainActivity, this.meetingState, this.sessionReady, this.mediaState, mode, "signal-" + this.signalType);
            // When activeClientId is blank, it takes this device's clientId if the signal came
            // from itself, otherwise the sender if that is non-blank. When it is already set, only
            // this device's own clientId overwrites it, so a remote sender never replaces an
            // existing value.
            if (StringsKt.isBlank((String) this.activeClientId.getValue())) {
                String sender = this.senderId;
                String clientId = mainActivity.clientId;
                if (sender.equals(clientId)) {
                    this.activeClientId.setValue(mainActivity.clientId);
                } else if (!StringsKt.isBlank(this.senderId)) {
                    this.activeClientId.setValue(this.senderId);
                }
            } else {
                String sender = this.senderId;
                String clientId = mainActivity.clientId;
                if (sender.equals(clientId)) {
                    this.activeClientId.setValue(mainActivity.clientId);
                }
            }
            // A CONNECTED state is kept; any other state is moved to CONNECTING before call setup
            // runs.
            if (this.connectionState.getValue() != CallState.CONNECTED) {
                this.connectionState.setValue(CallState.CONNECTING);
            }
            MainActivity.applyCallSetup(mainActivity, this.groupSessionState, this.mediaMode, this.connectionState, this.callMode, this.peerState, this.pendingOffers, this.remoteSdpState, this.iceQueueState, this.meetingState);
        }
        // Runs for every signal, whether or not the session was rebuilt, so an existing session
        // also switches to the call page.
        if (this.callMode.getValue() != NavPage.Call) {
            this.callMode.setValue(NavPage.Call);
        }
        // On the rebuild path this is the second call with the same arguments.
        MainActivity.applyGroupCallMode(this.eventLog, mainActivity, this.meetingState, this.sessionReady, this.mediaState, mode, "signal-" + this.signalType);
        if (this.connectionState.getValue() == CallState.RECEIVING) {
            this.callMode.getValue();
        }
        // Runs before the JSON parse, so it happens even when the payload turns out to be invalid.
        MainActivity.refreshRemoteStates(mainActivity, this.iceQueueState, this.remoteSdpState);
        ConcurrentHashMap pendingAnswers = mainActivity.pendingAnswers;
        ConcurrentHashMap pendingRequests = mainActivity.pendingRequests;
        t0_2 remoteUserId = this.remoteUserId;
        Function1 eventLog = this.eventLog;
        try {
            // A malformed payload throws here and is caught below, after any session rebuild has
            // already taken effect.
            JSONObject json = new JSONObject(payload);
            String signalType = this.signalType;
            int hashCode = signalType.hashCode();
            t0_2 negotiatingState = this.negotiatingState;
            t0_2 connectedFlag = this.connectedFlag;
            t0_2 activeSpeakerId = this.activeSpeakerId;
            t0_2 pendingState = this.pendingState;
            t0_2 collisionState = this.collisionState;
            MainActivity activity = this.activity;
            // The string hash only preselects a branch; each branch confirms the type with equals.
            // Any other signal type falls through with no further action.
            if (hashCode != 861216226) {
                if (hashCode != 1203743679) {
                    if (hashCode == 1575529019 && signalType.equals("group-call-offer")) {
                        String senderId = this.senderId;
                        Log.d(logTag, "收到群通话Offer: from=".concat(senderId));
                        MainActivity.logSignalEvent(eventLog, activity, senderId, "OFFER_IN");
                        // This guard means an established peer is not replaced by later senders
                        // once the connected flag is true.
                        if (!MainActivity.readBooleanState2(negotiatingState) && (StringsKt.isBlank((String) remoteUserId.getValue()) || !MainActivity.readBooleanState3(connectedFlag))) {
                            remoteUserId.setValue(senderId);
                        }
                        if (!Intrinsics.areEqual((String) activeSpeakerId.getValue(), senderId)) {
                            activeSpeakerId.setValue(senderId);
                        }
                        String sdp = json.optString("sdp", "");
                        // An offer without SDP stops here, after the remote user and speaker IDs
                        // have already been updated.
                        if (StringsKt.isBlank(sdp)) {
                            return;
                        }
                        boolean shouldInitiateGroupOffer = MainActivity.shouldInitiateGroupOffer(activity, offerState, this.activeClientId, senderId);
                        CallManager callManager = activity.rtcClient;
                        // Our own offer to this peer is still pending
                        boolean hasLocalOffer = false;
                        if (callManager != null) {
                            // A missing client, or no connection for this sender, leaves
                            // hasLocalOffer false, and then no collision handling happens.
                            PeerConnection connection = (PeerConnection) callManager.peerConnections.get(senderId);
                            hasLocalOffer = (connection != null ? connection.signalingState() : null) == PeerConnection.SignalingState.HAVE_LOCAL_OFFER;
                        }
                        // There are three collision cases. An initiator with a local offer while
                        // joining ignores the remote offer. A non-initiator with a local offer
                        // resets its negotiation as remote_offer_collision. An initiator with a
                        // local offer when not joining resets as callee_prefer_remote_offer.
                        if (shouldInitiateGroupOffer && hasLocalOffer && MainActivity.isJoining(offerState)) {
                            eventLog.invoke("忽略冲突群Offer(主叫保持本端发起): ".concat(senderId));
                            MainActivity.logSignalEvent(eventLog, activity, senderId, "OFFER_COLLISION_IGNORED");
                            return;
                        }
                        if (!shouldInitiateGroupOffer && hasLocalOffer) {
                            MainActivity.resetNegotiation(eventLog, activity, pendingState, collisionState, senderId, "remote_offer_collision");
                        } else if (hasLocalOffer && !MainActivity.isJoining(offerState)) {
                            MainActivity.resetNegotiation(eventLog, activity, pendingState, collisionState, senderId, "callee_prefer_remote_offer");
                        }
                        // Once this is true, remoteUserId stops following later senders, as long
                        // as it is non-blank.
                        connectedFlag.setValue(Boolean.TRUE);
                        CallManager rtcClient = activity.rtcClient;
                        // The SDP is applied directly only when the client exists and the call is
                        // joined; true marks it as an offer.
                        if (rtcClient != null && activity.callJoined) {
                            rtcClient.applyRemoteSdp(sdp, senderId, true);
                            return;
                        }
                        // Otherwise the SDP and its offer flag are parked under the sender, and a
                        // later SDP from the same sender replaces the earlier one.
                        pendingRequests.put(senderId, new c8.d(sdp, Boolean.TRUE));
                        MainActivity.refreshRemoteStates(activity, this.iceQueueState, this.remoteSdpState);
                        return;
                    }
                } else if (signalType.equals("group-call-answer")) {
                    String senderId = this.senderId;
                    // Same bookkeeping as an offer but with no collision check; the SDP is applied
                    // or queued with the flag false.
                    MainActivity.logSignalEvent(eventLog, activity, senderId, "ANSWER_IN");
                    if (!MainActivity.readBooleanState2(negotiatingState) && (StringsKt.isBlank((String) remoteUserId.getValue()) || !MainActivity.readBooleanState3(connectedFlag))) {
                        remoteUserId.setValue(senderId);
                    }
                    if (!Intrinsics.areEqual((String) activeSpeakerId.getValue(), senderId)) {
                        activeSpeakerId.setValue(senderId);
                    }
                    String sdp = json.optString("sdp", "");
                    if (StringsKt.isBlank(sdp)) {
                        return;
                    }
                    connectedFlag.setValue(Boolean.TRUE);
                    CallManager rtcClient = activity.rtcClient;
                    if (rtcClient != null && activity.callJoined) {
                        rtcClient.applyRemoteSdp(sdp, senderId, false);
                        return;
                    }
                    pendingRequests.put(senderId, new c8.d(sdp, Boolean.FALSE));
                    MainActivity.refreshRemoteStates(activity, this.iceQueueState, this.remoteSdpState);
                    return;
                }
            } else if (signalType.equals("group-call-candidate")) {
                String senderId = this.senderId;
                MainActivity.logSignalEvent(eventLog, activity, senderId, "ICE_IN");
                if (!MainActivity.readBooleanState2(negotiatingState) && (StringsKt.isBlank((String) remoteUserId.getValue()) || !MainActivity.readBooleanState3(connectedFlag))) {
                    remoteUserId.setValue(senderId);
                }
                // Unlike offers and answers, a candidate fills activeSpeakerId only when it is
                // blank and never replaces another speaker.
                if (StringsKt.isBlank((String) activeSpeakerId.getValue())) {
                    activeSpeakerId.setValue(senderId);
                }
                String candidate = json.optString("candidate", "");
                if (StringsKt.isBlank(candidate)) {
                    return;
                }
                // For example, three relay candidates from any senders raise relayCount by three.
                if (StringsKt.contains(candidate, " typ relay", false)) {
                    relayCount.setValue(Integer.valueOf(((Number) relayCount.getValue()).intValue() + 1));
                }
                // sdpMid is null only when the key is absent; sdpMLineIndex defaults to 0.
                String sdpMid = json.has("sdpMid") ? json.optString("sdpMid", "") : null;
                int sdpMLineIndex = json.optInt("sdpMLineIndex", 0);
                CallManager rtcClient = activity.rtcClient;
                if (rtcClient != null && activity.callJoined) {
                    rtcClient.onRemoteIceCandidate(sdpMLineIndex, sdpMid, candidate, senderId);
                    return;
                }
                // Candidates that arrive before the call is joined accumulate in arrival order in
                // a per-sender list stored in pendingAnswers.
                List list = (List) pendingAnswers.get(senderId);
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(new IceCandidate(sdpMid, sdpMLineIndex, candidate));
                pendingAnswers.put(senderId, list);
                list.size();
                MainActivity.refreshRemoteStates(activity, this.iceQueueState, this.remoteSdpState);
            }
        } catch (Exception e) {
            // Any exception from parsing or handling is logged with the failure prefix and not
            // rethrown.
            i0.z0_2.s(e, new StringBuilder("处理群通话信令失败: "), logTag);
        }
    }
}

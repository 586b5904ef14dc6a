/*
 * Receives call-service callbacks for MainActivity and turns each one into writes on shared state
 * holders and calls to MainActivity's static helpers. A busy reply either shows a busy notice or
 * starts a one-to-one call. Group invites, join acknowledgements and member updates set up group
 * call state and send WebRTC offers. Group signals are filtered and then handed to
 * GroupSignalHandler on the UI thread, while error, end and share-permission callbacks tear state
 * down. Every holder comes in through the constructor, so the activity and this handler read and
 * write the same objects. The member-update and join callbacks run in one order: p2p guard drop,
 * session check, store state, pick a host, refresh media, then send offers.
 */
package app.call;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.call2.CallState;
import app.meeting.MeetingDetail;
import app.meeting.MeetingInfo;
import app.navigation.Tab;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.VideoTrack;

/**
 * Handles group call, meeting and busy-state callbacks for {@link MainActivity}.
 */
public final class GroupCallSignalHandler implements CallListener {
    /**
     * Activity whose clientId, rtcClient, messageManager, callJoined and logTag this handler reads
     * and overwrites. A null clientId or messageManager makes any callback that reaches it end
     * with an exception.
     */
    public final MainActivity activity;
    /**
     * Scope passed to every a9.y_2.n launch below: the error, end, invite, signal, message and
     * share-permission callbacks all start jobs on it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final q8.c_2 logger;
    public final i0.t0_2 appContext;
    /**
     * Holds the NavPage on screen. NavPage.Call marks the call screen, and the monitoring, signal
     * and message checks compare against it before acting.
     */
    public final i0.t0_2 callState;
    /**
     * Holds the Tab. It is set to Tab.MESSAGES together with NavPage.Welcome whenever a call is
     * abandoned or a message arrives away from the message pages.
     */
    public final i0.t0_2 currentPage;
    public final i0.t0_2 busyMessage;
    public final i0.t0_2 busyVisible;
    public final i0.t0_2 meetingState;
    public final i0.t0_2 meetingId;
    /**
     * Time in milliseconds of the last automatic rejoin after a kick. notifyCallStarted rejoins
     * only when more than 5000 ms have passed since this value.
     */
    public final i0.t0_2 lastRejoinTime;
    public final i0.t0_2 roomState;
    public final i0.t0_2 memberList;
    public final i0.t0_2 hostId;
    public final i0.t0_2 hostFlag;
    public final i0.t0_2 participantState;
    public final i0.t0_2 callMode;
    public final i0.t0_2 callStatus;
    public final i0.t0_2 callTimer;
    public final i0.t0_2 videoState;
    public final i0.t0_2 audioState;
    public final i0.t0_2 remoteState;
    public final i0.t0_2 screenShareState;
    public final i0.t0_2 sessionState;
    public final i0.t0_2 callId;
    public final i0.t0_2 inviteCount;
    /**
     * Holds the CallState of the current call; CALLING, CONNECTING, RECEIVING, IDLE, CONNECTED and
     * ENDED are all read or written in this class.
     */
    public final i0.t0_2 callingState;
    public final i0.t0_2 callerInfo;
    public final i0.t0_2 videoTrackState;
    public final i0.t0_2 callTypeState;
    public final q8.c_2 groupSignalFlow;
    public final i0.t0_2 activeMeetingState;
    /**
     * Boolean that marks the group call UI as active. It is unboxed directly in the offer and
     * signal checks, so a null value would throw there.
     */
    public final i0.t0_2 groupCallUiState;
    public final i0.t0_2 guardPeerFlag;
    /**
     * Peer uid that is only logged as guardPeer when isWithinDeadline causes a meeting event to be
     * dropped.
     */
    public final i0.t0_2 guardPeerState;
    public final i0.t0_2 joinedFlag;
    /**
     * GroupCallState of the room the user joined, or null. isSameSession and the entered check in
     * notifyPeerStatus compare incoming states against it.
     */
    public final i0.t0_2 joinedMeetingState;
    public final i0.t0_2 joinedMembersState;
    /**
     * Uid of the sender of the latest join or member update, or of the inviter.
     * shouldInitiateGroupOffer is handed this holder when deciding who sends the offer.
     */
    public final i0.t0_2 lastSpeakerState;
    /**
     * Host uid picked from the latest member list. It is "" when no remote member qualifies and
     * the local user is alone or still joining.
     */
    public final i0.t0_2 hostIdState;
    /**
     * Set of uids that have already been sent an offer. The offer loops skip any uid in it, and
     * the set is emptied in place on a kick and on every new invite.
     */
    public final i0.t0_2 offerSentState;
    /**
     * Map that is cleared in place alongside offerSentState whenever the group state is reset.
     */
    public final i0.t0_2 pendingMembersState;
    public final i0.t0_2 meetingTitleState;
    public final q8.c_2 shareLogger;
    public final i0.t0_2 screenShareOwnerState;
    public final i0.t0_2 reconnectState;
    public final i0.t0_2 screenShareFlag;
    /**
     * Meeting id of the local screen share. notifyNoticeShown checks it against the meeting whose
     * share permission changed.
     */
    public final i0.t0_2 localMeetingState;
    public final i0.t0_2 invitePendingState;
    public final i0.t0_2 inviteMessageState;
    public final i0.t0_2 inviteDialogState;
    public final i0.t0_2 remoteTrackState;
    public final i0.t0_2 mediaStateA;
    public final i0.t0_2 mediaStateB;
    public final i0.t0_2 toastState;
    public final i0.t0_2 p2pGuardState;
    public final i0.t0_2 layoutState;
    public final i0.t0_2 layoutStateB;
    public final i0.t0_2 layoutStateC;
    public final i0.t0_2 layoutStateD;
    public final i0.t0_2 layoutStateE;
    public final i0.t0_2 layoutStateF;
    public final i0.t0_2 layoutStateG;
    public final i0.t0_2 layoutStateH;

    /**
     * Stores each reference exactly as passed, with no null checks. The holders stay shared with
     * the caller, so a write here is seen by the activity and by every helper handed the same
     * holder.
     */
    public GroupCallSignalHandler(MainActivity activity, kotlinx.coroutines.CoroutineScope scope, q8.c_2 logger, i0.t0_2 appContext, i0.t0_2 callState, i0.t0_2 currentPage, i0.t0_2 busyMessage, i0.t0_2 busyVisible, i0.t0_2 meetingState, i0.t0_2 meetingId, i0.t0_2 lastRejoinTime, i0.t0_2 roomState, i0.t0_2 memberList, i0.t0_2 hostId, i0.t0_2 hostFlag, i0.t0_2 participantState, i0.t0_2 callMode, i0.t0_2 callStatus, i0.t0_2 callTimer, i0.t0_2 videoState, i0.t0_2 audioState, i0.t0_2 remoteState, i0.t0_2 screenShareState, i0.t0_2 sessionState, i0.t0_2 callId, i0.t0_2 inviteCount, i0.t0_2 callingState, i0.t0_2 callerInfo, i0.t0_2 videoTrackState, i0.t0_2 callTypeState, q8.c_2 groupSignalFlow, i0.t0_2 activeMeetingState, i0.t0_2 groupCallUiState, i0.t0_2 guardPeerFlag, i0.t0_2 guardPeerState, i0.t0_2 joinedFlag, i0.t0_2 joinedMeetingState, i0.t0_2 joinedMembersState, i0.t0_2 lastSpeakerState, i0.t0_2 hostIdState, i0.t0_2 offerSentState, i0.t0_2 pendingMembersState, i0.t0_2 meetingTitleState, q8.c_2 shareLogger, i0.t0_2 screenShareOwnerState, i0.t0_2 reconnectState, i0.t0_2 screenShareFlag, i0.t0_2 localMeetingState, i0.t0_2 invitePendingState, i0.t0_2 inviteMessageState, i0.t0_2 inviteDialogState, i0.t0_2 remoteTrackState, i0.t0_2 mediaStateA, i0.t0_2 mediaStateB, i0.t0_2 toastState, i0.t0_2 p2pGuardState, i0.t0_2 layoutState, i0.t0_2 layoutStateB, i0.t0_2 layoutStateC, i0.t0_2 layoutStateD, i0.t0_2 layoutStateE, i0.t0_2 layoutStateF, i0.t0_2 layoutStateG, i0.t0_2 layoutStateH) {
        this.activity = activity;
        this.scope = scope;
        this.logger = logger;
        this.appContext = appContext;
        this.callState = callState;
        this.currentPage = currentPage;
        this.busyMessage = busyMessage;
        this.busyVisible = busyVisible;
        this.meetingState = meetingState;
        this.meetingId = meetingId;
        this.lastRejoinTime = lastRejoinTime;
        this.roomState = roomState;
        this.memberList = memberList;
        this.hostId = hostId;
        this.hostFlag = hostFlag;
        this.participantState = participantState;
        this.callMode = callMode;
        this.callStatus = callStatus;
        this.callTimer = callTimer;
        this.videoState = videoState;
        this.audioState = audioState;
        this.remoteState = remoteState;
        this.screenShareState = screenShareState;
        this.sessionState = sessionState;
        this.callId = callId;
        this.inviteCount = inviteCount;
        this.callingState = callingState;
        this.callerInfo = callerInfo;
        this.videoTrackState = videoTrackState;
        this.callTypeState = callTypeState;
        this.groupSignalFlow = groupSignalFlow;
        this.activeMeetingState = activeMeetingState;
        this.groupCallUiState = groupCallUiState;
        this.guardPeerFlag = guardPeerFlag;
        this.guardPeerState = guardPeerState;
        this.joinedFlag = joinedFlag;
        this.joinedMeetingState = joinedMeetingState;
        this.joinedMembersState = joinedMembersState;
        this.lastSpeakerState = lastSpeakerState;
        this.hostIdState = hostIdState;
        this.offerSentState = offerSentState;
        this.pendingMembersState = pendingMembersState;
        this.meetingTitleState = meetingTitleState;
        this.shareLogger = shareLogger;
        this.screenShareOwnerState = screenShareOwnerState;
        this.reconnectState = reconnectState;
        this.screenShareFlag = screenShareFlag;
        this.localMeetingState = localMeetingState;
        this.invitePendingState = invitePendingState;
        this.inviteMessageState = inviteMessageState;
        this.inviteDialogState = inviteDialogState;
        this.remoteTrackState = remoteTrackState;
        this.mediaStateA = mediaStateA;
        this.mediaStateB = mediaStateB;
        this.toastState = toastState;
        this.p2pGuardState = p2pGuardState;
        this.layoutState = layoutState;
        this.layoutStateB = layoutStateB;
        this.layoutStateC = layoutStateC;
        this.layoutStateD = layoutStateD;
        this.layoutStateE = layoutStateE;
        this.layoutStateF = layoutStateF;
        this.layoutStateG = layoutStateG;
        this.layoutStateH = layoutStateH;
    }

    @Override
    public final void onError(String message) {
    }
    @Override
    public final void notifyIncomingCall(String callId, String peerId, String meetingId, String mode) {
    }
    @Override
    public final void notifyParticipants(String peerId, final ArrayList list) {
    }
    @Override
    public final void notifyMediaChanged(String peerId, TransferStatus status) {
        // getClass on a null argument throws NullPointerException. Otherwise this callback does
        // nothing with its values, and the same applies to notifyCandidates, notifyUserJoined and
        // notifyCodeReceived.
        peerId.getClass();
        status.getClass();
    }
    @Override
    public final void notifyContactsUpdated(ArrayList list) {
    }
    /**
     * When busy is true, only the busy notice is raised: busyMessage gets the please-call-later
     * text and busyVisible becomes true, and no call state changes. When busy is false, the method
     * resets call state through prepareCall and drops the old renderer, remote map, track and RTC
     * client. It then moves to the Call page in CALLING state and sends the peer a text request
     * labelled voice or video.
     */
    @Override
    public final void notifyPresenceChanged(String peerId, final boolean busy) {
        final String tag = this.activity.logTag;
        Log.d(tag, "收到忙线状态: " + peerId + " is busy=" + busy);
        if (busy) {
            this.busyMessage.setValue("对方正在忙线中，请稍后再拨");
            this.busyVisible.setValue(Boolean.TRUE);
        } else {
            MainActivity.prepareCall(this.activity, this.meetingState, this.meetingId, this.lastRejoinTime, this.roomState, this.memberList, this.hostId, this.hostFlag, this.participantState, this.callMode, this.callStatus, this.callTimer, this.videoState, this.audioState, this.remoteState, this.screenShareState, this.sessionState, this.callId, this.inviteCount);
            this.callingState.setValue(CallState.CALLING);
            MainActivity.setBooleanState(this.callerInfo, false);
            // Nulling videoRenderer and rtcClient and clearing the stored track means the new call
            // holds no media object from an earlier one. Later callbacks here fall back to the
            // stored track and pending map while rtcClient is null.
            this.activity.videoRenderer = null;
            this.activity.setPendingMap(d8.v_2.f);
            this.videoTrackState.setValue(null);
            this.activity.rtcClient = null;
            this.callState.setValue(NavPage.Call);
            // Only CallType.VOICE gets the voice label. Any other value, including a null in
            // callTypeState, produces the video request label.
            String callType = (CallType) this.callTypeState.getValue() == CallType.VOICE ? "[语音通话请求]" : "[视频通话请求]";
            MessageManager messageManager = this.activity.messageManager;
            // By this point the page is already Call and the state is CALLING. A null
            // messageManager throws here, leaving those writes in place with no request sent.
            if (messageManager == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            messageManager.sendMessage(peerId, callType, null, true);
            String str = "发出单聊请求: ".concat(callType);
            this.logger.I(str);
            Log.d(tag, "发送通话请求给 " + peerId + ": " + callType);
        }
    }
    /**
     * Handles a member-list update for a group call. The update is dropped when the p2p guard
     * applies or isSameSession rejects it. Otherwise the new state and members are stored, a
     * remote host is chosen, host fields are updated, and the media mode and tracks are refreshed.
     * Call monitoring restarts while on the Call page, and offers go out to pending members when
     * the RTC client has joined. Disconnected members are counted only for a log line.
     */
    @Override
    public final void notifyMembersChanged(GroupCallState localGroupState, String sender, List updatedMembers) {
        String remoteHost = sender;
        final MainActivity activity = this.activity;
        String tag = activity.logTag;
        localGroupState.getClass();
        String roomId = localGroupState.roomId;
        // Both the member and join callbacks start with this guard. When isReadyToOffer accepts
        // the incoming state and isWithinDeadline holds, the update is only traced with the guard
        // peer, and no holder is written.
        boolean isMeeting = MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, localGroupState);
        if (isMeeting && MainActivity.isWithinDeadline(this.groupCallUiState, this.guardPeerFlag)) {
            i0.z0_2.v(a5.o_2.s("FIRST_CALL_ROUTE_TRACE drop_meeting_members_by_p2p_guard host=", sender, " group=")
                    .append(localGroupState.groupId).append(" room=").append(roomId).append(" guardPeer="), (String) this.guardPeerState.getValue(), tag);
            return;
        }
        // Only updates accepted by isSameSession go further. An update for another room is logged
        // and ignored, so joinedMeetingState is never replaced with a foreign room here.
        if (!MainActivity.isSameSession(this.logger, this.activeMeetingState, this.appContext, this.joinedMeetingState, localGroupState)) {
            this.logger.I("忽略其他会议的 member-update: room=" + roomId);
            return;
        }
        d8.n_2.B(updatedMembers, "|", null, null, new CallActionHandler(3), 30);
        // These holders are written before syncParticipants, monitorCallState and
        // pendingOfferTargets run below, because those helpers are handed the same holders.
        this.joinedMeetingState.setValue(localGroupState);
        this.joinedMembersState.setValue(updatedMembers);
        MainActivity.syncParticipants(activity, this.offerSentState, this.pendingMembersState, this.hostId, this.hostFlag, updatedMembers);
        this.lastSpeakerState.setValue(sender);
        // Host is the first connected remote member, else any not disconnected, else any remote member.
        Participant connected = null;
        // First pass: a member that fails the r8.h_2.a check against clientId and whose state is
        // "connected". For example, [self, A connecting, B disconnected] finds nothing here, and
        // the second pass picks A. A null clientId throws, but only when the list is not empty.
        for (Object item : updatedMembers) {
            Participant participant = (Participant) item;
            String uid = participant.uid;
            String clientId = activity.clientId;
            if (clientId == null) {
                r8.h_2.e("clientId");
                throw null;
            }
            if (!r8.h_2.a(uid, clientId) && participant.state.equals("connected")) {
                connected = participant;
                break;
            }
        }
        String connectedUid;
        if (connected != null && (connectedUid = connected.uid) != null) {
            remoteHost = connectedUid;
        } else {
            Participant active = null;
            for (Object item : updatedMembers) {
                Participant participant = (Participant) item;
                String uid = participant.uid;
                String clientId = activity.clientId;
                if (clientId == null) {
                    r8.h_2.e("clientId");
                    throw null;
                }
                if (!r8.h_2.a(uid, clientId) && !participant.state.equals("disconnected")) {
                    active = participant;
                    break;
                }
            }
            if (active != null) {
                remoteHost = active.uid;
            } else {
                // Last pass: any member that fails the clientId check, whatever its state. For
                // example, [self, B disconnected] gives B.
                Participant other = null;
                for (Object item : updatedMembers) {
                    Participant participant = (Participant) item;
                    String uid = participant.uid;
                    String clientId = activity.clientId;
                    if (clientId == null) {
                        r8.h_2.e("clientId");
                        throw null;
                    }
                    if (!r8.h_2.a(uid, clientId)) {
                        other = participant;
                        break;
                    }
                }
                String otherUid = other != null ? other.uid : null;
                // No remote member exists. While joining, the host becomes "". Otherwise the host
                // becomes "" only if the sender is the local client; for example, sender X with
                // list [self] keeps X as the host.
                if (otherUid == null) {
                    if (!MainActivity.isJoining(this.joinedFlag)) {
                        String clientId = activity.clientId;
                        if (clientId == null) {
                            r8.h_2.e("clientId");
                            throw null;
                        }
                        if (sender.equals(clientId)) {
                            remoteHost = "";
                        }
                    } else {
                        remoteHost = "";
                    }
                } else {
                    remoteHost = otherUid;
                }
            }
        }
        r8.h_2.a((String) this.hostIdState.getValue(), remoteHost);
        this.hostIdState.setValue(remoteHost);
        // hostId is filled from the chosen host only when z8.f_2.A is true for the current hostId.
        // Otherwise an existing hostId is kept.
        if (z8.f_2.A((String) this.hostId.getValue())) {
            this.hostId.setValue(remoteHost);
        }
        // Outside joining, the first non-empty host choice also sets hostFlag to true. After that,
        // this branch no longer overwrites hostId on later updates.
        if (!MainActivity.isJoining(this.joinedFlag)) {
            if (!MainActivity.readBooleanState2(this.hostFlag) && !z8.f_2.A(remoteHost)) {
                this.hostId.setValue(remoteHost);
                this.hostFlag.setValue(Boolean.TRUE);
            }
        }
        MainActivity.applyGroupCallMode(this.logger, activity, this.activeMeetingState, this.groupCallUiState, this.callTypeState, localGroupState.mediaType, "member-update");
        // Prefers the RTC client's local track. When rtcClient or its track is null, the stored
        // track is written back unchanged rather than cleared.
        CallManager callManager = activity.rtcClient;
        VideoTrack localVideoTrack;
        if (callManager == null || (localVideoTrack = callManager.localVideoTrack) == null) {
            localVideoTrack = (VideoTrack) this.videoTrackState.getValue();
        }
        this.videoTrackState.setValue(localVideoTrack);
        CallManager callManager2 = activity.rtcClient;
        // With no RTC client, the current pending map is set again, so remote tracks are only
        // replaced when a client exists.
        activity.setPendingMap(callManager2 != null ? callManager2.getRemoteVideoTracks() : activity.getPendingMap());
        NavPage page = (NavPage) this.callState.getValue();
        // Both branches make the same call. The net condition is being on the Call page with
        // callingState not ENDED. For example, Call with CONNECTING takes the second branch, while
        // any other page takes neither.
        if (page == NavPage.Call && (CallState) this.callingState.getValue() == CallState.IDLE) {
            MainActivity.monitorCallState(activity, this.groupCallUiState, this.roomState, this.memberList, this.callingState, this.joinedMembersState, this.callTypeState, this.videoTrackState, this.joinedMeetingState, this.remoteTrackState, this.remoteState, this.mediaStateA, this.mediaStateB, this.screenShareState, this.reconnectState, this.inviteCount, this.activeMeetingState, this.sessionState);
        } else if ((NavPage) this.callState.getValue() == NavPage.Call && (CallState) this.callingState.getValue() != CallState.ENDED) {
            MainActivity.monitorCallState(activity, this.groupCallUiState, this.roomState, this.memberList, this.callingState, this.joinedMembersState, this.callTypeState, this.videoTrackState, this.joinedMeetingState, this.remoteTrackState, this.remoteState, this.mediaStateA, this.mediaStateB, this.screenShareState, this.reconnectState, this.inviteCount, this.activeMeetingState, this.sessionState);
        }
        if (!z8.f_2.A((String) this.hostId.getValue())) {
            String currentHost = (String) this.hostId.getValue();
        } else {
            String currentHost = (String) this.hostIdState.getValue();
        }
        // Offers go out only when the group UI flag is true, rtcClient is not null and callJoined
        // is true; an invite resets the last two, so this step waits until the call is joined
        // again. Each pending target first gets a peer connection, then an offer if
        // shouldInitiateGroupOffer allows it and the uid is not in offerSentState. A target that
        // may not initiate is logged as waiting. A uid that already has an offer only gets the
        // peer connection call.
        if ((Boolean) this.groupCallUiState.getValue() && activity.rtcClient != null && activity.callJoined) {
            ArrayList targets = MainActivity.pendingOfferTargets(activity, this.joinedMeetingState, this.activeMeetingState, this.appContext, this.joinedMembersState);
            int size = targets.size();
            int index = 0;
            while (index < size) {
                Participant participant = (Participant) targets.get(index);
                index++;
                // rtcClient is read again on each pass and checked for null before creating the
                // peer connection.
                CallManager peerManager = activity.rtcClient;
                if (peerManager != null) {
                    peerManager.createPeerConnection(participant.uid);
                }
                String remoteUid = participant.uid;
                boolean shouldOffer = MainActivity.shouldInitiateGroupOffer(activity, this.joinedFlag, this.lastSpeakerState, remoteUid);
                if (shouldOffer && !((Set) this.offerSentState.getValue()).contains(remoteUid)) {
                    Log.d(tag, "群通话成员更新，触发Offer发送: remoteUid=" + remoteUid);
                    MainActivity.sendGroupOffer(this.logger, activity, this.joinedMeetingState, this.groupCallUiState, this.joinedFlag, this.lastSpeakerState, this.joinedMembersState, this.offerSentState, this.activeMeetingState, this.appContext, this.pendingMembersState, participant.uid, "群聊更新", false);
                } else if (!MainActivity.shouldInitiateGroupOffer(activity, this.joinedFlag, this.lastSpeakerState, participant.uid) && !((Set) this.offerSentState.getValue()).contains(remoteUid)) {
                    this.logger.I("群聊更新等Offer: " + remoteUid);
                }
            }
        }
        int disconnected;
        // Counts members whose state is "disconnected", only to decide whether to log. The counter
        // can go negative only on int overflow, and that case ends in an exception.
        if (updatedMembers.isEmpty()) {
            disconnected = 0;
        } else {
            disconnected = 0;
            for (Object item : updatedMembers) {
                if (((Participant) item).state.equals("disconnected") && ++disconnected < 0) {
                    d8.o_2.h();
                    throw null;
                }
            }
        }
        if (disconnected > 0) {
            Log.d(tag, "群通话成员状态更新，断连成员数: " + disconnected);
        }
    }
    @Override
    public final void notifyCandidates(String peerId, ArrayList candidates) {
        peerId.getClass();
    }
    /**
     * Handles a group-call error reported by operation and reason, and logs both. For
     * "room_not_found" on the active meeting's group, a ShareStartJob is launched and the whole
     * group state is reset to the message list. For "kicked", the call rejoins automatically or is
     * torn down. Any other reason only logs. A message that passes the z8.f_2.A check is shown as
     * a toast, except when the rejoin path returns first.
     */
    @Override
    public final void notifyCallStarted(String operation, String groupId, String reason, String message) {
        final String string = "群呼错误: op=" + operation + ", reason=" + reason;
        final q8.c_2 logger = this.logger;
        logger.I(string);
        boolean roomNotFound = reason.equals("room_not_found");
        final NavPage navPage = NavPage.Welcome;
        final Tab tab = Tab.MESSAGES;
        final CallState endedState = CallState.ENDED;
        final java.util.List emptyList = d8.u_2.f;
        final MainActivity mainActivity = this.activity;
        if (roomNotFound) {
            String[] permissions = MainActivity.PERMISSIONS;
            MeetingDetail meetingDetail = (MeetingDetail) this.activeMeetingState.getValue();
            // The reset runs only when the r8.h_2.a check passes for the active meeting's group id
            // and groupId. With no active meeting, the id compared is null. Otherwise
            // room_not_found leaves state untouched.
            if (r8.h_2.a(meetingDetail != null ? meetingDetail.meeting.groupId : null, groupId)) {
                final kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                a9.y_2.n(coroutineScope, null, new ShareStartJob(mainActivity, this.activeMeetingState, coroutineScope, this.joinedMembersState, this.lastSpeakerState, this.screenShareFlag, this.localMeetingState, this.invitePendingState, this.appContext, null), 3);
                this.groupCallUiState.setValue(Boolean.FALSE);
                MainActivity.clearCallState(mainActivity, this.screenShareFlag, this.localMeetingState, this.invitePendingState, this.p2pGuardState, "group_error_room_not_found");
                this.joinedMeetingState.setValue(null);
                this.joinedMembersState.setValue(emptyList);
                this.lastSpeakerState.setValue("");
                this.callingState.setValue(endedState);
                this.currentPage.setValue(tab);
                this.callState.setValue(navPage);
            }
        }
        if (reason.equals("kicked")) {
            String[] permissions = MainActivity.PERMISSIONS;
            GroupCallState groupCallState = (GroupCallState) this.joinedMeetingState.getValue();
            long currentTimeMillis = System.currentTimeMillis();
            if (groupCallState != null && r8.h_2.a(groupCallState.groupId, groupId)) {
                MessageManager messageManager = mainActivity.messageManager;
                if (messageManager == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                if (messageManager.isRtcReady()) {
                    // The rejoin needs the joined group to pass the groupId check, the RTC link to
                    // be ready and more than 5000 ms since the last rejoin. For example, with
                    // lastRejoinTime 10000, a kick at 14000 (a 4000 ms gap) falls through to
                    // teardown. A kick at 15001 rejoins and stores 15001; exactly 5000 ms also
                    // tears down.
                    if (currentTimeMillis - ((Number) this.lastRejoinTime.getValue()).longValue() > 5000L) {
                        this.lastRejoinTime.setValue(currentTimeMillis);
                        logger.I("群呼被踢后自动重入");
                        this.groupCallUiState.setValue(Boolean.TRUE);
                        this.callingState.setValue(CallState.CONNECTING);
                        this.callState.setValue(NavPage.Call);
                        MainActivity.startRejoin(mainActivity, this.joinedMeetingState, this.screenShareOwnerState, this.callingState, this.callState, this.remoteState, this.screenShareState, this.inviteCount, this.reconnectState, this.activeMeetingState);
                        // The rejoin path shows the message with a reconnecting suffix and
                        // returns, so the plain message toast at the end is skipped.
                        if (!z8.f_2.A(message)) {
                            Toast.makeText(mainActivity, message.concat("，正在重连"), 0).show();
                            return;
                        }
                        return;
                    }
                }
            }
            // Any kick that does not rejoin ends here. That includes a kick naming a different
            // group or arriving with no joined state, so the current group call is torn down in
            // those cases too.
            this.groupCallUiState.setValue(Boolean.FALSE);
            MainActivity.clearCallState(mainActivity, this.screenShareFlag, this.localMeetingState, this.invitePendingState, this.p2pGuardState, "group_error_kicked");
            this.joinedMeetingState.setValue(null);
            this.joinedMembersState.setValue(emptyList);
            this.lastSpeakerState.setValue("");
            this.hostIdState.setValue("");
            ((Set) this.offerSentState.getValue()).clear();
            ((Map) this.pendingMembersState.getValue()).clear();
            this.callingState.setValue(endedState);
            this.currentPage.setValue(tab);
            this.callState.setValue(navPage);
        }
        if (!z8.f_2.A(message)) {
            Toast.makeText(mainActivity, message, 0).show();
        }
    }
    @Override
    public final void notifyCallEnded(GroupCallState localGroupState, String groupId, String reason) {
        localGroupState.getClass();
        MainActivity.clearCallState(this.activity, this.screenShareFlag, this.localMeetingState, this.invitePendingState, this.p2pGuardState, "onGroupCallEnded");
        MainActivity.safeStopScreenShare(this.activity, this.shareLogger, "onGroupCallEnded");
        this.activity.stopService(new Intent(this.activity, CallForegroundService.class));
        MainActivity mainActivity = this.activity;
        a9.y_2.n(this.scope, null, new StartCallCoroutine(mainActivity, this.appContext, null, 0), 3);
        // The reason string is built from groupId: "g1" gives "group_call_g1", and when
        // z8.f_2.A(groupId) is true it is "group_call_ended".
        String str = !z8.f_2.A(groupId) ? "group_call_".concat(groupId) : "group_call_ended";
        MainActivity.finishGroupCall(mainActivity, this.shareLogger, this.scope, this.callingState, this.callerInfo, this.callState, this.layoutState, this.currentPage, this.layoutStateB, this.layoutStateC, this.groupCallUiState, this.meetingTitleState, this.localMeetingState, this.activeMeetingState, this.screenShareFlag, this.toastState, this.layoutStateD, this.layoutStateE, this.layoutStateF, this.invitePendingState, this.p2pGuardState, this.guardPeerFlag, this.guardPeerState, this.joinedMeetingState, this.joinedMembersState, this.lastSpeakerState, this.hostIdState, this.offerSentState, this.pendingMembersState, this.hostId, this.hostFlag, this.joinedFlag, this.layoutStateG, this.videoTrackState, this.callTypeState, this.layoutStateH, this.meetingState, this.meetingId, this.lastRejoinTime, this.roomState, this.memberList, this.participantState, this.callMode, this.callStatus, this.callTimer, this.videoState, this.audioState, this.remoteState, this.screenShareState, this.sessionState, this.callId, this.inviteCount, str, 4194304);
        Toast.makeText(mainActivity, !z8.f_2.A(reason) ? reason : "群通话已结束", 0).show();
    }
    @Override
    public final void notifyUserJoined(String peerId, String groupId) {
        peerId.getClass();
    }
    @Override
    public final void notifyUserLeft(String peerId, String groupId) {
    }
    @Override
    public final void notifyCodeReceived(final int code, final String message) {
        message.getClass();
    }
    @Override
    public final void notifyRequestReceived(String peerId, String groupId) {
    }
    /**
     * Handles a group call invite, with four outcomes after the p2p guard. A self-invite is
     * re-confirmed as caller only while joining within the same session. A meeting invite launches
     * ShareErrorReporter and tells the user to enter the room. While already in a call, a
     * rejection dialog is shown. Otherwise the invite is accepted and the state is set to
     * RECEIVING.
     */
    @Override
    public final void notifyMessageRead(final GroupCallState localGroupState, String peerId) {
        MainActivity activity = this.activity;
        String tag = activity.logTag;
        String roomId = localGroupState.roomId;
        String groupId = localGroupState.groupId;
        if (MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, localGroupState) && MainActivity.isWithinDeadline(this.groupCallUiState, this.guardPeerFlag)) {
            i0.z0_2.v(i0.z0_2.g("FIRST_CALL_ROUTE_TRACE drop_meeting_invite_by_p2p_guard from=", peerId, " group=", groupId,
                    " room=").append(roomId).append(" guardPeer="), (String) this.guardPeerState.getValue(), tag);
            return;
        }
        String clientId = activity.clientId;
        if (clientId == null) {
            r8.h_2.e("clientId");
            throw null;
        }
        // An invite from the local client is a self-invite. Outside joining it is ignored
        // silently. A late self-invite for another session is logged and ignored.
        if (peerId.equals(clientId)) {
            if (MainActivity.isJoining(this.joinedFlag)) {
                if (!MainActivity.isSameSession(this.logger, this.activeMeetingState, this.appContext, this.joinedMeetingState, localGroupState)) {
                    this.logger.I("忽略迟到的主叫自邀请: room=" + roomId);
                    return;
                }
                this.groupSignalFlow.I("self_invite_rejoin");
                this.logger.I("主叫收到自邀请，补发入房确认");
                MainActivity.prepareCall(activity, this.meetingState, this.meetingId, this.lastRejoinTime, this.roomState, this.memberList, this.hostId, this.hostFlag, this.participantState, this.callMode, this.callStatus, this.callTimer, this.videoState, this.audioState, this.remoteState, this.screenShareState, this.sessionState, this.callId, this.inviteCount);
                // As caller, joinedFlag is true and all host fields are empty with hostFlag false.
                // Members and offers are cleared so the next join or member update rebuilds them.
                Boolean joined = Boolean.TRUE;
                this.groupCallUiState.setValue(joined);
                this.joinedFlag.setValue(joined);
                this.joinedMeetingState.setValue(localGroupState);
                this.joinedMembersState.setValue(d8.u_2.f);
                this.lastSpeakerState.setValue(peerId);
                this.hostIdState.setValue("");
                this.hostId.setValue("");
                MainActivity.writeBooleanState(this.hostFlag, false);
                ((Set) this.offerSentState.getValue()).clear();
                ((Map) this.pendingMembersState.getValue()).clear();
                this.meetingTitleState.setValue(groupId);
                MainActivity.applyGroupCallMode(this.logger, activity, this.activeMeetingState, this.groupCallUiState, this.callTypeState, localGroupState.mediaType, "self-invite");
                // An already CONNECTED call is not moved back to CONNECTING.
                if ((CallState) this.callingState.getValue() != CallState.CONNECTED) {
                    this.callingState.setValue(CallState.CONNECTING);
                }
                this.callState.setValue(NavPage.Call);
                MessageManager messageManager = activity.messageManager;
                if (messageManager == null) {
                    r8.h_2.e("messageManager");
                    throw null;
                }
                messageManager.startChat(groupId);
                MainActivity.startRejoin(activity, this.joinedMeetingState, this.screenShareOwnerState, this.callingState, this.callState, this.remoteState, this.screenShareState, this.inviteCount, this.reconnectState, this.activeMeetingState);
                return;
            }
            return;
        }
        if (MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, localGroupState)) {
            final kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            a9.y_2.n(coroutineScope, null, new ShareErrorReporter(localGroupState, activity, this.appContext, this.activeMeetingState, coroutineScope, this.joinedMembersState, this.lastSpeakerState, this.screenShareFlag, this.localMeetingState, this.invitePendingState, null), 3);
            Toast.makeText(activity, "主持人已启动会议，请点击进入会议室", 0).show();
            return;
        }
        MessageManager messageManager2 = activity.messageManager;
        if (messageManager2 == null) {
            r8.h_2.e("messageManager");
            throw null;
        }
        if (messageManager2.inCall) {
            Log.d(tag, "收到群通话邀请，但自己正在忙线中，拒绝邀请");
            MessageManager messageManager3 = activity.messageManager;
            if (messageManager3 == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            String nameById = messageManager3.displayNameOf(peerId);
            // The caller's label is the display name or, when z8.f_2.A is true for it, z8.f_2.P(8,
            // peerId). The media word is video or voice depending on the r8.h_2.a check of
            // mediaType against "video".
            String inviteMessage = (z8.f_2.A(nameById) ? z8.f_2.P(8, peerId) : nameById) + " 发来群"
                    + (r8.h_2.a(localGroupState.mediaType, "video") ? "视频" : "语音")
                    + "通话邀请，但您正在通话中，已拒绝";
            this.inviteMessageState.setValue(inviteMessage);
            this.inviteDialogState.setValue(Boolean.TRUE);
            return;
        }
        messageManager2.startChat(groupId);
        this.groupSignalFlow.I("incoming_group_invite");
        MainActivity.prepareCall(activity, this.meetingState, this.meetingId, this.lastRejoinTime, this.roomState, this.memberList, this.hostId, this.hostFlag, this.participantState, this.callMode, this.callStatus, this.callTimer, this.videoState, this.audioState, this.remoteState, this.screenShareState, this.sessionState, this.callId, this.inviteCount);
        // Any exception from stopCall is swallowed so the reset below always runs. Clearing
        // rtcClient and callJoined keeps the offer loops in the member and join callbacks idle
        // until the call is joined again.
        try {
            CallManager callManager = activity.rtcClient;
            if (callManager != null) {
                callManager.stopCall(false);
            }
        } catch (Exception unused) {
        }
        activity.rtcClient = null;
        activity.callJoined = false;
        activity.callSettings = null;
        activity.pendingRemoteSdps.clear();
        this.groupCallUiState.setValue(Boolean.TRUE);
        // As invitee, joinedFlag is false and the inviter is written as both host fields with
        // hostFlag true, the reverse of the self-invite case.
        MainActivity.setBooleanFlag(this.joinedFlag, false);
        this.joinedMeetingState.setValue(localGroupState);
        this.joinedMembersState.setValue(d8.u_2.f);
        this.lastSpeakerState.setValue(peerId);
        this.hostIdState.setValue(peerId);
        this.hostId.setValue(peerId);
        MainActivity.writeBooleanState(this.hostFlag, true);
        ((Set) this.offerSentState.getValue()).clear();
        ((Map) this.pendingMembersState.getValue()).clear();
        this.meetingTitleState.setValue(groupId);
        MainActivity.applyGroupCallMode(this.logger, activity, this.activeMeetingState, this.groupCallUiState, this.callTypeState, localGroupState.mediaType, "incoming-invite");
        this.callingState.setValue(CallState.RECEIVING);
        // inviteCount goes up by one per accepted invite; for example, 2 becomes 3.
        this.inviteCount.setValue(MainActivity.readIntValueAlt(this.inviteCount) + 1);
        this.callState.setValue(NavPage.Call);
        Toast.makeText(activity, "收到群通话邀请", 0).show();
    }
    @Override
    public final void notifyFileTransfer(int i, String str, String str2, String str3) {
    }
    /**
     * Handles the join acknowledgement for a group call. It follows the same guard, session check
     * and host choice as notifyMembersChanged, and also sets the group UI flag, joinedFlag for a
     * self-join and the title. It always restarts call monitoring on the Call page. It toasts the
     * number of other members, sends pending offers, and when the local user hosts the active
     * meeting and isValidCallEntry rejects it, it starts MeetingJoinCoroutine.
     */
    @Override
    public final void notifyGroupUpdated(GroupCallState localGroupState, String sender, List list) {
        String remoteHost = sender;
        MainActivity activity = this.activity;
        String tag = activity.logTag;
        String roomId = localGroupState.roomId;
        String groupId = localGroupState.groupId;
        boolean isMeeting = MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, localGroupState);
        if (isMeeting && MainActivity.isWithinDeadline(this.groupCallUiState, this.guardPeerFlag)) {
            i0.z0_2.v(i0.z0_2.g("FIRST_CALL_ROUTE_TRACE drop_meeting_joined_by_p2p_guard host=", sender, " group=", groupId,
                    " room=").append(roomId).append(" guardPeer="), (String) this.guardPeerState.getValue(), tag);
            return;
        }
        if (!MainActivity.isSameSession(this.logger, this.activeMeetingState, this.appContext, this.joinedMeetingState, localGroupState)) {
            this.logger.I("忽略其他会议的 joined 回调: room=" + roomId);
            return;
        }
        // The group UI flag is set true here, before the offer loop below tests it.
        this.groupCallUiState.setValue(Boolean.TRUE);
        String clientId = activity.clientId;
        if (clientId == null) {
            r8.h_2.e("clientId");
            throw null;
        }
        // joinedFlag is set only when the acknowledgement is from the local client. A join by
        // someone else leaves it unchanged.
        if (sender.equals(clientId)) {
            MainActivity.setBooleanFlag(this.joinedFlag, true);
        }
        this.joinedMeetingState.setValue(localGroupState);
        this.joinedMembersState.setValue(list);
        MainActivity.syncParticipants(activity, this.offerSentState, this.pendingMembersState, this.hostId, this.hostFlag, list);
        this.lastSpeakerState.setValue(sender);
        // Host is the first connected remote member, else any not disconnected, else any remote member.
        Participant connected = null;
        for (Object item : list) {
            Participant participant = (Participant) item;
            String uid = participant.uid;
            String clientId2 = activity.clientId;
            if (clientId2 == null) {
                r8.h_2.e("clientId");
                throw null;
            }
            if (!r8.h_2.a(uid, clientId2) && participant.state.equals("connected")) {
                connected = participant;
                break;
            }
        }
        String connectedUid;
        if (connected == null || (connectedUid = connected.uid) == null) {
            Participant active = null;
            for (Object item : list) {
                Participant participant = (Participant) item;
                String uid = participant.uid;
                String clientId3 = activity.clientId;
                if (clientId3 == null) {
                    r8.h_2.e("clientId");
                    throw null;
                }
                if (!r8.h_2.a(uid, clientId3) && !participant.state.equals("disconnected")) {
                    active = participant;
                    break;
                }
            }
            if (active != null) {
                remoteHost = active.uid;
            } else {
                Participant other = null;
                for (Object item : list) {
                    Participant participant = (Participant) item;
                    String uid = participant.uid;
                    String clientId4 = activity.clientId;
                    if (clientId4 == null) {
                        r8.h_2.e("clientId");
                        throw null;
                    }
                    if (!r8.h_2.a(uid, clientId4)) {
                        other = participant;
                        break;
                    }
                }
                String otherUid = other != null ? other.uid : null;
                if (otherUid == null) {
                    if (!MainActivity.isJoining(this.joinedFlag)) {
                        String clientId5 = activity.clientId;
                        if (clientId5 == null) {
                            r8.h_2.e("clientId");
                            throw null;
                        }
                        if (sender.equals(clientId5)) {
                            remoteHost = "";
                        }
                    } else {
                        remoteHost = "";
                    }
                } else {
                    remoteHost = otherUid;
                }
            }
        } else {
            remoteHost = connectedUid;
        }
        r8.h_2.a((String) this.hostIdState.getValue(), remoteHost);
        this.hostIdState.setValue(remoteHost);
        if (z8.f_2.A((String) this.hostId.getValue())) {
            this.hostId.setValue(remoteHost);
        }
        if (!MainActivity.isJoining(this.joinedFlag)) {
            if (!MainActivity.readBooleanState2(this.hostFlag) && !z8.f_2.A(remoteHost)) {
                this.hostId.setValue(remoteHost);
                this.hostFlag.setValue(Boolean.TRUE);
            }
        }
        this.meetingTitleState.setValue(groupId);
        MainActivity.applyGroupCallMode(this.logger, activity, this.activeMeetingState, this.groupCallUiState, this.callTypeState, localGroupState.mediaType, "join-ack");
        CallManager callManager = activity.rtcClient;
        VideoTrack localVideoTrack;
        if (callManager == null || (localVideoTrack = callManager.localVideoTrack) == null) {
            localVideoTrack = (VideoTrack) this.videoTrackState.getValue();
        }
        this.videoTrackState.setValue(localVideoTrack);
        CallManager callManager2 = activity.rtcClient;
        activity.setPendingMap(callManager2 != null ? callManager2.getRemoteVideoTracks() : activity.getPendingMap());
        // Unlike a member update, a join always restarts monitoring and moves to the Call page,
        // whatever callingState is.
        MainActivity.monitorCallState(activity, this.groupCallUiState, this.roomState, this.memberList, this.callingState, this.joinedMembersState, this.callTypeState, this.videoTrackState, this.joinedMeetingState, this.remoteTrackState, this.remoteState, this.mediaStateA, this.mediaStateB, this.screenShareState, this.reconnectState, this.inviteCount, this.activeMeetingState, this.sessionState);
        this.callState.setValue(NavPage.Call);
        int online;
        // Counts members that fail the clientId check, regardless of state. For example, [self, A,
        // B disconnected] gives 2. The counter can only go negative on int overflow, which throws.
        if (list.isEmpty()) {
            online = 0;
        } else {
            online = 0;
            for (Object item : list) {
                String uid = ((Participant) item).uid;
                String clientId6 = activity.clientId;
                if (clientId6 == null) {
                    r8.h_2.e("clientId");
                    throw null;
                }
                if (!r8.h_2.a(uid, clientId6) && ++online < 0) {
                    d8.o_2.h();
                    throw null;
                }
            }
        }
        Toast.makeText(activity, "已加入群通话（在线" + online + "人）", 0).show();
        if (!z8.f_2.A((String) this.hostId.getValue())) {
            String currentHost = (String) this.hostId.getValue();
        } else {
            String currentHost = (String) this.hostIdState.getValue();
        }
        if ((Boolean) this.groupCallUiState.getValue() && activity.rtcClient != null && activity.callJoined) {
            ArrayList targets = MainActivity.pendingOfferTargets(activity, this.joinedMeetingState, this.activeMeetingState, this.appContext, this.joinedMembersState);
            int size = targets.size();
            int index = 0;
            while (index < size) {
                Participant participant = (Participant) targets.get(index);
                index++;
                CallManager peerManager = activity.rtcClient;
                if (peerManager != null) {
                    peerManager.createPeerConnection(participant.uid);
                }
                String remoteUid = participant.uid;
                boolean shouldOffer = MainActivity.shouldInitiateGroupOffer(activity, this.joinedFlag, this.lastSpeakerState, remoteUid);
                if (shouldOffer && !((Set) this.offerSentState.getValue()).contains(remoteUid)) {
                    Log.d(tag, "加入群通话，触发Offer发送: remoteUid=" + remoteUid);
                    MainActivity.sendGroupOffer(this.logger, activity, this.joinedMeetingState, this.groupCallUiState, this.joinedFlag, this.lastSpeakerState, this.joinedMembersState, this.offerSentState, this.activeMeetingState, this.appContext, this.pendingMembersState, participant.uid, "加入群聊", false);
                } else if (!MainActivity.shouldInitiateGroupOffer(activity, this.joinedFlag, this.lastSpeakerState, participant.uid) && !((Set) this.offerSentState.getValue()).contains(remoteUid)) {
                    this.logger.I("加入群聊等Offer: " + remoteUid);
                }
            }
        }
        MeetingDetail activeMeeting = (MeetingDetail) this.activeMeetingState.getValue();
        MeetingInfo meeting = activeMeeting != null ? activeMeeting.meeting : null;
        // Needs an active meeting whose meetingId fails the z8.f_2.A check and whose group passes
        // the groupId check. The job then starts only when hostUid passes the clientId check and
        // isValidCallEntry rejects the meeting.
        if (meeting != null && !z8.f_2.A(meeting.meetingId) && r8.h_2.a(meeting.groupId, groupId)) {
            String hostUid = meeting.hostUid;
            String clientId7 = activity.clientId;
            if (clientId7 == null) {
                r8.h_2.e("clientId");
                throw null;
            }
            if (r8.h_2.a(hostUid, clientId7) && !MainActivity.isValidCallEntry(meeting)) {
                a9.y_2.n(this.scope, null, new MeetingJoinCoroutine(meeting, localGroupState, activity, this.joinedMeetingState, this.groupCallUiState, this.activeMeetingState, this.toastState, this.appContext, null, 0), 3);
                return;
            }
        }
    }
    /**
     * Filters a group signaling message before dispatch, in this order: empty target, target not
     * the local client, p2p guard, busy in a one-to-one call, group UI off while off the Call
     * page, and a meeting session not entered. A signal that passes every filter is wrapped in
     * GroupSignalHandler and posted to runOnUiThread. Each filter ends the method at the first
     * match.
     */
    @Override
    public final void notifyPeerStatus(String type, GroupCallState groupState, String from, String target, String payload) {
        int sessionSeq = groupState.sessionVersion;
        String sessionId = groupState.roomToken;
        String roomId = groupState.roomId;
        String groupId = groupState.groupId;
        MainActivity activity = this.activity;
        String tag = activity.logTag;
        // The trace is logged before any filter, so dropped signals also leave a route line.
        StringBuilder builder = i0.z0_2.g("FIRST_CALL_ROUTE_TRACE group_signal type=", type, " from=", from, " target=")
                .append(target).append(" screen=");
        StringBuilder builder1 = builder.append((NavPage) this.callState.getValue()).append(" isGroupCallUi=");
        StringBuilder builder2 = builder1.append(((Boolean) this.groupCallUiState.getValue()).booleanValue()).append(" activeMeeting=");
        MeetingDetail activeMeeting = (MeetingDetail) this.activeMeetingState.getValue();
        Log.d(tag, builder2.append(activeMeeting != null ? activeMeeting.meeting.title : null).append(" group=").append(groupId).toString());
        if (z8.f_2.A(target)) {
            this.logger.I("忽略群信令: target为空, from=" + from + ", type=" + type);
            return;
        }
        String clientId = activity.clientId;
        if (clientId == null) {
            r8.h_2.e("clientId");
            throw null;
        }
        if (!target.equals(clientId)) {
            this.logger.I("忽略群信令: target不匹配, target=".concat(target));
            return;
        }
        if (MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, groupState) && MainActivity.isWithinDeadline(this.groupCallUiState, this.guardPeerFlag)) {
            i0.z0_2.v(i0.z0_2.g("FIRST_CALL_ROUTE_TRACE drop_group_signal_by_p2p_guard type=", type, " from=", from,
                    " group=").append(groupId).append(" room=").append(roomId).append(" guardPeer="), (String) this.guardPeerState.getValue(), tag);
            return;
        }
        MessageManager messageManager = activity.messageManager;
        if (messageManager == null) {
            r8.h_2.e("messageManager");
            throw null;
        }
        // Busy in a call without the group UI means a one-to-one call is running, and the signal
        // is dropped without a reply.
        if (messageManager.inCall && !(Boolean) this.groupCallUiState.getValue()) {
            Log.d(tag, "收到群通话信令，但自己正在忙线中，忽略");
            return;
        }
        boolean groupCallUi = (Boolean) this.groupCallUiState.getValue();
        // Off the call UI, the signal is dropped but a StartCallCoroutine job is still launched.
        if (!groupCallUi && (NavPage) this.callState.getValue() != NavPage.Call) {
            this.logger.I("忽略非通话界面的群信令: " + type + " group=" + groupId);
            a9.y_2.n(this.scope, null, new StartCallCoroutine(activity, this.appContext, null, 1), 3);
            return;
        }
        boolean isMeeting = MainActivity.isReadyToOffer(this.activeMeetingState, this.appContext, groupState);
        MeetingDetail meetingDetail = (MeetingDetail) this.activeMeetingState.getValue();
        MeetingInfo meeting = meetingDetail != null ? meetingDetail.meeting : null;
        // Whether the signal belongs to the meeting session the user actually entered.
        boolean entered;
        check: {
            // There are two ways to count as entered, and both require the Call page and an active
            // meeting in the signal's group. Either the joined state's room, roomToken and
            // sessionVersion all match the signal, or there is no joined state and the meeting's
            // own room, token and sessionVersion match with that version above 0. For example, no
            // joined state with meeting r1, token t and version 3 accepts an r1/t/3 signal, but
            // version 0 never does.
            if ((NavPage) this.callState.getValue() == NavPage.Call && meeting != null) {
                String meetingRoom = meeting.roomId;
                if (r8.h_2.a(meeting.groupId, groupId)) {
                    if ((GroupCallState) this.joinedMeetingState.getValue() != null) {
                        GroupCallState joined = (GroupCallState) this.joinedMeetingState.getValue();
                        if (r8.h_2.a(joined != null ? joined.roomId : null, roomId)) {
                            GroupCallState joinedSession = (GroupCallState) this.joinedMeetingState.getValue();
                            GroupCallState joinedSeq;
                            if (r8.h_2.a(joinedSession != null ? joinedSession.roomToken : null, sessionId)
                                    && (joinedSeq = (GroupCallState) this.joinedMeetingState.getValue()) != null && joinedSeq.sessionVersion == sessionSeq) {
                                entered = true;
                                break check;
                            }
                        }
                    }
                    // A joined state that exists but does not match rejects the signal here. There
                    // is no fallback to the meeting's own fields.
                    if ((GroupCallState) this.joinedMeetingState.getValue() != null || z8.f_2.A(meetingRoom) || !meetingRoom.equals(roomId) || !r8.h_2.a(meeting.roomToken, sessionId)) {
                        entered = false;
                    } else {
                        int meetingSeq = meeting.sessionVersion;
                        entered = meetingSeq > 0 && meetingSeq == sessionSeq;
                    }
                } else {
                    entered = false;
                }
            } else {
                entered = false;
            }
        }
        // Non-meeting group signals skip the entered check. Only meeting signals need it.
        if (isMeeting && !entered) {
            a9.y_2.n(this.scope, null, new StartCallCoroutine(activity, this.appContext, null, 2), 3);
            this.logger.I("忽略未主动进入的会议群信令: " + type + " group=" + groupId);
            return;
        }
        GroupSignalHandler runnable = new GroupSignalHandler(groupState, isMeeting, this.groupSignalFlow, activity, type, this.logger, from, payload, this.joinedMeetingState, this.groupCallUiState, this.activeMeetingState, this.meetingTitleState, this.callTypeState, this.shareLogger, this.callingState, this.joinedFlag, this.lastSpeakerState, this.hostId, this.joinedMembersState, this.offerSentState, this.screenShareOwnerState, this.callState, this.remoteState, this.screenShareState, this.inviteCount, this.reconnectState, this.hostFlag, this.callStatus, this.hostIdState, this.pendingMembersState, this.audioState);
        // runOnUiThread runs the handler on the main thread, so its holder writes happen there.
        activity.runOnUiThread(runnable);
    }
    @Override
    public final void notifyBlockedUsers(String peerId, List list) {
    }
    @Override
    public final void notifyRoomsLoaded(List list) {
    }
    @Override
    public final void notifyMessageEdited(String peerId, String status) {
    }
    /**
     * Handles an incoming chat message. A group message with a meeting-booking or meeting-start
     * marker launches a StartCallCoroutine job. Content with a call marker or "type" is only
     * logged. A message from another user while off the Welcome, Chat and Call pages switches to
     * the message list.
     */
    @Override
    public final void notifyStatusChanged(Message message) {
        MainActivity activity = this.activity;
        String tag = activity.logTag;
        StringBuilder builder = new StringBuilder("收到新消息: ");
        String content = message.content;
        StringBuilder builder1 = builder.append(z8.f_2.P(50, content)).append(", 发送者: ");
        String sender = message.senderId;
        i0.z0_2.v(builder1, sender, tag);
        if (message.isGroupMessage && (z8.m_2.k(content, "[会议预约]", false)
                || z8.m_2.k(content, "[会议开始]", false))) {
            a9.y_2.n(this.scope, null, new StartCallCoroutine(activity, this.appContext, null, 3), 3);
        }
        if (z8.f_2.o(content, "[通话", false) || z8.f_2.o(content, "type", false)) {
            Log.d(tag, "收到通话控制消息: content=".concat(content));
            this.logger.I("收信令: " + sender);
        }
        // A null clientId throws only after the logging and job launch above have run.
        String clientId = activity.clientId;
        if (clientId == null) {
            r8.h_2.e("clientId");
            throw null;
        }
        // A message sent by the local client never changes the page.
        if (!r8.h_2.a(sender, clientId)) {
            NavPage page = (NavPage) this.callState.getValue();
            if (page != NavPage.Welcome && (NavPage) this.callState.getValue() != NavPage.Chat && (NavPage) this.callState.getValue() != NavPage.Call) {
                Log.d(tag, "当前不在消息界面，自动跳转到消息列表");
                this.currentPage.setValue(Tab.MESSAGES);
                this.callState.setValue(NavPage.Welcome);
            }
        }
    }
    @Override
    public final void notifyInviteSent(String first, String second, String third, String fourth, String fifth, String sixth) {
    }
    @Override
    public final void notifyAccountUpdated(SpeakApplyRequest record) {
    }
    @Override
    public final void notifyJoinRequested(String first, String second, String third, String fourth, String fifth) {
    }
    @Override
    public final void notifyTyping(String groupId, String notice) {
    }
    @Override
    public final void notifyReactionAdded(String peerId, String notice) {
    }
    @Override
    public final void notifyMuteChanged(String peerId) {
    }
    /**
     * Handles a screen-share permission change for a meeting. On revoke, the local share is
     * force-stopped if its meeting passes the meetingId check or the RTC client reports sharing.
     * Updates for a meeting other than the active one stop there. For the active meeting,
     * MeetingJoinCoroutine is launched and a granted or revoked toast is shown.
     */
    @Override
    public final void notifyNoticeShown(String meetingId, String operator, boolean granted) {
        MainActivity activity = this.activity;
        String tag = activity.logTag;
        StringBuilder builder = new StringBuilder("MEETING_SHARE_CTRL_TRACE permission_update_recv meetingId=")
                .append(meetingId).append(" granted=").append(granted).append(" operator=").append(operator).append(" activeMeeting=");
        MeetingDetail activeMeeting = (MeetingDetail) this.activeMeetingState.getValue();
        StringBuilder builder1 = builder.append(activeMeeting != null ? activeMeeting.meeting.meetingId : null).append(" localMeeting=");
        Log.d(tag, builder1.append((String) this.localMeetingState.getValue()).append(" localActive=").append(MainActivity.isLocalShareActive(this.screenShareFlag)).toString());
        CallManager callManager = activity.rtcClient;
        // With no RTC client, sharingNow is false.
        boolean sharingNow = callManager != null && callManager.screenSharing;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // Because of the OR, any running share stops on a revoke. For example, with a local share
        // in m2, sharingNow true and a revoke for m1, the share is stopped and ShareRevokeJob
        // runs. Then, with m2 active, the update is skipped without a toast.
        if (!granted && (r8.h_2.a((String) this.localMeetingState.getValue(), meetingId) || sharingNow)) {
            Log.d(tag, a5.o_2.s("MEETING_SHARE_CTRL_TRACE permission_update_force_stop_local meetingId=", meetingId,
                    " localMeeting=").append((String) this.localMeetingState.getValue()).append(" sharingNow=").append(sharingNow).toString());
            MainActivity.clearCallState(activity, this.screenShareFlag, this.localMeetingState, this.invitePendingState, this.p2pGuardState, "permission_revoked_or_forced");
            MainActivity.safeStopScreenShare(activity, this.shareLogger, "permission_revoked_or_forced");
            MainActivity.setSharingFlag(activity, false);
            activity.stopService(new Intent(activity, CallForegroundService.class));
            a9.y_2.n(coroutineScope, null, new ShareRevokeJob(activity, meetingId, null, 0), 3);
        }
        MeetingDetail currentMeeting = (MeetingDetail) this.activeMeetingState.getValue();
        // The skip returns after any forced stop above, so a revoke for an inactive meeting can
        // still end the local share.
        if (!r8.h_2.a(currentMeeting != null ? currentMeeting.meeting.meetingId : null, meetingId)) {
            StringBuilder builder2 = a5.o_2.s("MEETING_SHARE_CTRL_TRACE permission_update_skip_not_active meetingId=",
                    meetingId, " activeMeeting=");
            MeetingDetail skippedMeeting = (MeetingDetail) this.activeMeetingState.getValue();
            i0.z0_2.v(builder2, skippedMeeting != null ? skippedMeeting.meeting.meetingId : null, tag);
            return;
        }
        a9.y_2.n(coroutineScope, null, new MeetingJoinCoroutine(activity, this.activeMeetingState, coroutineScope, this.joinedMembersState, this.lastSpeakerState, this.screenShareFlag, this.localMeetingState, this.invitePendingState, null), 3);
        Toast.makeText(activity,
                granted ? "主持人已授权你屏幕共享"
                : "主持人已取消你的屏幕共享权限", 0).show();
    }
}

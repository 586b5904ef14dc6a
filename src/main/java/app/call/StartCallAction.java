/*
 * Handles a start-call request made of a peer or group id, a call type, a caller flag and an
 * optional list of contacts, and writes the outcome into the Compose states captured at
 * construction. It first clears the active meeting, refuses when the message manager reports an
 * ongoing call, and then decides whether the id names a known group. An outgoing group call resets
 * call state, opens the chat and starts either a video call or an audio invite, rolling the UI
 * back if that fails. Otherwise it prepares a one-to-one call: an outgoing call queries the peer's
 * busy status, and an incoming one switches straight to the receiving call screen.
 */
package app.call;

import android.util.Log;
import android.widget.Toast;

import app.call2.CallState;
import app.meeting.MeetingDetail;
import app.state.MutableState;

import com.secure.messenger.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 发起通话：检查忙线、写入群/单聊状态、启动单呼或群呼。
 */
public final class StartCallAction implements Function4 {
    public final MainActivity activity;
    /**
     * Receives a short label naming the chosen route. The group route calls it only after a
     * successful start, while the one-to-one route always calls it.
     */
    public final Function1 uiCallbacks;
    /**
     * Holds the current NavPage. It is set to Call when a group call starts or an incoming call is
     * shown.
     */
    public final MutableState screenState;
    public final MutableState activeMeeting;
    public final MutableState groupCallUi;
    public final MutableState busyMessage;
    public final MutableState busyFlag;
    public final MutableState callDuration;
    public final MutableState callTag;
    public final MutableState mutedState;
    public final MutableState speakerState;
    public final MutableState cameraState;
    public final MutableState cameraOffState;
    public final MutableState micState;
    public final MutableState statusText;
    public final MutableState videoEnabled;
    public final MutableState remoteMuted;
    public final MutableState localMuted;
    public final MutableState screenSharing;
    public final MutableState recording;
    public final MutableState notice;
    public final MutableState pendingVideo;
    public final MutableState pendingAudio;
    public final MutableState pendingShare;
    public final MutableState pendingNotice;
    public final MutableState sessionReady;
    public final MutableState sessionError;
    public final MutableState startingFlag;
    public final MutableState outgoingCallId;
    public final MutableState participants;
    public final MutableState joinToken;
    public final MutableState joinCode;
    public final MutableState selectedIds;
    public final MutableState extras;
    public final MutableState peerId;
    public final MutableState callType;
    public final MutableState callState;
    public final MutableState pendingCallId;
    public final MutableState pendingFlag;
    public final MutableState connectedFlag;
    public final MutableState pendingCaller;

    public StartCallAction(MainActivity activity, Function1 uiCallbacks, MutableState screenState, MutableState activeMeeting, MutableState groupCallUi, MutableState busyMessage, MutableState busyFlag, MutableState callDuration, MutableState callTag, MutableState mutedState, MutableState speakerState, MutableState cameraState, MutableState cameraOffState, MutableState micState, MutableState statusText, MutableState videoEnabled, MutableState remoteMuted, MutableState localMuted, MutableState screenSharing, MutableState recording, MutableState notice, MutableState pendingVideo, MutableState pendingAudio, MutableState pendingShare, MutableState pendingNotice, MutableState sessionReady, MutableState sessionError, MutableState startingFlag, MutableState outgoingCallId, MutableState participants, MutableState joinToken, MutableState joinCode, MutableState selectedIds, MutableState extras, MutableState peerId, MutableState callType, MutableState callState, MutableState pendingCallId, MutableState pendingFlag, MutableState connectedFlag, MutableState pendingCaller) {
        this.activity = activity;
        this.uiCallbacks = uiCallbacks;
        this.screenState = screenState;
        this.activeMeeting = activeMeeting;
        this.groupCallUi = groupCallUi;
        this.busyMessage = busyMessage;
        this.busyFlag = busyFlag;
        this.callDuration = callDuration;
        this.callTag = callTag;
        this.mutedState = mutedState;
        this.speakerState = speakerState;
        this.cameraState = cameraState;
        this.cameraOffState = cameraOffState;
        this.micState = micState;
        this.statusText = statusText;
        this.videoEnabled = videoEnabled;
        this.remoteMuted = remoteMuted;
        this.localMuted = localMuted;
        this.screenSharing = screenSharing;
        this.recording = recording;
        this.notice = notice;
        this.pendingVideo = pendingVideo;
        this.pendingAudio = pendingAudio;
        this.pendingShare = pendingShare;
        this.pendingNotice = pendingNotice;
        this.sessionReady = sessionReady;
        this.sessionError = sessionError;
        this.startingFlag = startingFlag;
        this.outgoingCallId = outgoingCallId;
        this.participants = participants;
        this.joinToken = joinToken;
        this.joinCode = joinCode;
        this.selectedIds = selectedIds;
        this.extras = extras;
        this.peerId = peerId;
        this.callType = callType;
        this.callState = callState;
        this.pendingCallId = pendingCallId;
        this.pendingFlag = pendingFlag;
        this.connectedFlag = connectedFlag;
        this.pendingCaller = pendingCaller;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String user = (String) p1;
        CallType type = (CallType) p2;
        Boolean callerFlag = (Boolean) p3;
        boolean caller = callerFlag;
        List contactIds = (List) p4;
        String[] permissions = MainActivity.PERMISSIONS;
        MainActivity activity = this.activity;
        String logTag = activity.logTag;
        NavPage screenBefore = (NavPage) screenState.getValue();
        MeetingDetail meetingBefore = (MeetingDetail) activeMeeting.getValue();
        // Logs the screen, the meeting and the group-UI flag before anything changes, to trace the
        // first call.
        Log.d(logTag, "FIRST_CALL_ROUTE_TRACE onStartCall user=" + user + " caller=" + caller + " type=" + type + " screen_before=" + screenBefore + " activeMeetingBeforeClear=" + (meetingBefore != null ? meetingBefore.meeting.meetingId : null) + " isGroupCallUi=" + ((Boolean) groupCallUi.getValue()).booleanValue());
        // The meeting is cleared before any check, so even a request blocked as busy leaves no
        // meeting selected.
        activeMeeting.setValue(null);
        MessageManager messageManager = activity.messageManager;
        // messageManager is a late-initialised property. Each access in this method throws
        // UninitializedPropertyAccessException when it is unset instead of continuing with null.
        if (messageManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageManager");
            throw null;
        }
        // While already in a call, only the busy message and the busy flag are set, and the
        // request stops there.
        if (messageManager.inCall) {
            Log.d(logTag, "准备发起呼叫，但自己正在忙线中，阻止发起");
            busyMessage.setValue("您正在通话中，无法发起新的通话");
            busyFlag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        boolean z = false;
        String groupId;
        // Both prefixed and bare ids are accepted. For example, "group:42" yields groupId "42",
        // and "42" stays "42".
        if (StringsKt.startsWith(user, "group:", false)) {
            groupId = StringsKt.removePrefix(user, "group:");
        } else {
            groupId = user;
        }
        MessageManager groupsOwner = activity.messageManager;
        if (groupsOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageManager");
            throw null;
        }
        // A copy of the groups is searched, matching either the raw id or the stripped one. The
        // first match ends the loop, and an empty list means the id is not a group.
        List groups = CollectionsKt.toList(groupsOwner.groups);
        if (!groups.isEmpty()) {
            for (ChatGroup groupInfo : (List<ChatGroup>) groups) {
                if (groupInfo.id.equals(user) || groupInfo.id.equals(groupId)) {
                    z = true;
                    break;
                }
            }
        }
        // The group route needs both an outgoing call and a known group. An incoming call for a
        // group id falls through to the one-to-one branch.
        if (caller && z) {
            callDuration.setValue(0L);
            callTag.setValue("");
            // State is reset before the group-UI flag is raised. statusText and videoEnabled are
            // then written again a few lines below.
            MainActivity.resetCallState(activity, mutedState, speakerState, cameraState, cameraOffState, micState, statusText, videoEnabled, remoteMuted, localMuted, screenSharing, recording, notice, pendingVideo, pendingAudio, pendingShare, pendingNotice, sessionReady, sessionError);
            groupCallUi.setValue(Boolean.TRUE);
            MainActivity.setBooleanFlag(startingFlag, true);
            outgoingCallId.setValue(null);
            List members = EmptyList.INSTANCE;
            participants.setValue(members);
            joinToken.setValue("");
            joinCode.setValue("");
            statusText.setValue("");
            Boolean falseValue = Boolean.FALSE;
            videoEnabled.setValue(falseValue);
            ((Set) selectedIds.getValue()).clear();
            ((Map) extras.getValue()).clear();
            peerId.setValue(groupId);
            MessageManager chatManager = activity.messageManager;
            if (chatManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                throw null;
            }
            chatManager.startChat(groupId);
            // A null contact list leaves members empty. An audio start then fails with the
            // select-members error.
            if (contactIds != null) {
                members = contactIds;
            }
            MessageManager callManager = activity.messageManager;
            boolean zIsGroupAvCallEnabled;
            // For video, startGroupVideoCall alone decides the outcome. For audio, the code first
            // checks that group calls are enabled and that at least one member is given, and
            // reports each failure through handleErrorMessage.
            if (type == CallType.VIDEO) {
                if (callManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                    throw null;
                }
                zIsGroupAvCallEnabled = callManager.startGroupVideoCall(groupId, "", "", members);
            } else {
                if (callManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                    throw null;
                }
                if (!callManager.isGroupAvCallEnabled()) {
                    callManager.handleErrorMessage("群聊音视频通话功能未开启");
                    zIsGroupAvCallEnabled = false;
                } else if (!members.isEmpty()) {
                    zIsGroupAvCallEnabled = callManager.getGroupCallManager().invite(groupId, "audio", members, "", "");
                } else {
                    callManager.handleErrorMessage("请至少选择1位有效群成员");
                    zIsGroupAvCallEnabled = false;
                }
            }
            // On success the screen moves to the call page in CALLING state. On failure the
            // group-UI and starting flags return to false and the call is marked ended.
            if (zIsGroupAvCallEnabled) {
                uiCallbacks.invoke("主动发起群呼");
                callType.setValue(type);
                callState.setValue(CallState.CALLING);
                screenState.setValue(NavPage.Call);
                Toast.makeText(activity, "已发起群通话邀请", 0).show();
            } else {
                groupCallUi.setValue(falseValue);
                startingFlag.setValue(falseValue);
                MessageManager endManager = activity.messageManager;
                if (endManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                    throw null;
                }
                endManager.setCallEnded(null, null);
                Toast.makeText(activity, "发起群通话失败，请检查网络连接", 0).show();
            }
        } else {
            uiCallbacks.invoke("主动发起单呼");
            Log.d(logTag, "FIRST_CALL_ROUTE_TRACE start_p2p user=" + user + " caller=" + caller + " type=" + type + " screen=" + ((NavPage) screenState.getValue()) + " isGroupCallUi(before_reset)=" + ((Boolean) groupCallUi.getValue()).booleanValue());
            // The one-to-one route resets duration and tag through prepareP2pCall, records the
            // peer as both peerId and currentMeetingId, and stores the caller flag as the starting
            // flag.
            MainActivity.prepareP2pCall(activity, callDuration, callTag, user, "start_p2p");
            groupCallUi.setValue(Boolean.FALSE);
            peerId.setValue(user);
            activity.currentMeetingId = user;
            callType.setValue(type);
            startingFlag.setValue(callerFlag);
            MainActivity.resetCallState(activity, mutedState, speakerState, cameraState, cameraOffState, micState, statusText, videoEnabled, remoteMuted, localMuted, screenSharing, recording, notice, pendingVideo, pendingAudio, pendingShare, pendingNotice, sessionReady, sessionError);
            // The pending call id and pending flag are cleared before either sub-branch runs.
            pendingCallId.setValue(null);
            MainActivity.writeBooleanState2(pendingFlag, false);
            // An outgoing call only sends a check-busy-status message naming the target and logs
            // it. This branch sets neither callState nor the screen.
            if (caller) {
                MessageManager chatManager = activity.messageManager;
                if (chatManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                    throw null;
                }
                chatManager.startChat(user);
                Log.d(logTag, "准备发起呼叫，先检查对方 " + user + " 的忙线状态");
                MessageManager messageManager6 = activity.messageManager;
                if (messageManager6 != null) {
                    WebSocketManager callClient = messageManager6.transport;
                    callClient.sendMessage(MapsKt.mapOf(new Pair("type", "check-busy-status"), new Pair("targetId", user)), true);
                    messageManager6.addLog("检查用户 " + user + " 的忙线状态");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                    throw null;
                }
            } else {
                // An incoming call marks the session not connected and sets RECEIVING state. It
                // drops the renderer, pending map, pending caller and RTC client, then shows the
                // call page.
                MainActivity.setBooleanState(connectedFlag, false);
                callState.setValue(CallState.RECEIVING);
                activity.videoRenderer = null;
                activity.setPendingMap(MapsKt.emptyMap());
                pendingCaller.setValue(null);
                activity.rtcClient = null;
                screenState.setValue(NavPage.Call);
            }
        }
        return Unit.INSTANCE;
    }
}

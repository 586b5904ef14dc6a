/*
 * Joins a meeting's group call from a refreshed meeting detail. The refreshed detail goes to
 * MainActivity helpers first. The join then proceeds only if the meeting has a voice channel and a
 * positive session version and the message manager reports RTC readiness. If so, the shared
 * Compose states are rewired and reset, then overwritten directly with this meeting's values, and
 * the group call starts. Because helpers run before the direct writes, the direct writes decide
 * the final state values. A session is fetched only when the call started, and participants are
 * refreshed on every path.
 */
package app.call

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.call2.CallState
import app.meeting.MeetingDetail
import app.meeting.MeetingInfo
import com.secure.messenger.MainActivity
import kotlinx.coroutines.CoroutineScope
import quality.NetworkQuality
import app.call.Participant as CallParticipant

/**
 * 加入会议：申请刷新会议详情 → 写入状态 → 加入 RTC 通话 → 拉会话 → 刷参会人。
 */
suspend fun joinMeetingCoroutine(
    activity: MainActivity,
    currentDetail: MeetingDetail,
    meeting: MeetingInfo,
    scope: CoroutineScope,
    meetingDetail: MutableState<MeetingDetail?>,
    token: MutableState<String?>,
    serverUrl: MutableState<String?>,
    wsUrl: MutableState<String?>,
    meId: MutableState<String?>,
    callTokenVer: MutableState<Int>,
    logNetwork: (String) -> Unit,
    logWebRtc: (String) -> Unit,
    joinCountdown: MutableState<Long>,
    joinError: MutableState<String?>,
    messagePane: MutableState<Boolean>,
    meetingInfoDrawer: MutableState<Any?>,
    micOn: MutableState<MutableSet<*>>,
    camOn: MutableState<MutableMap<*, *>>,
    speakerPreview: MutableState<NavPage>,
    callSplit: MutableState<CallState>,
    participants: MutableState<String?>,
    hostRequireSignIn: MutableState<Boolean>,
    recording: MutableState<Boolean>,
    sharing: MutableState<Boolean>,
    handRaising: MutableState<Boolean>,
    chatMuted: MutableState<Boolean>,
    muteOnJoin: MutableState<String>,
    cameraOffOnJoin: MutableState<Boolean>,
    shareChat: MutableState<Boolean>,
    enableWaitingRoom: MutableState<Boolean>,
    breakout: MutableState<List<CallParticipant>?>,
    pollResult: MutableState<String?>,
    reactionOverlay: MutableState<String?>,
    captionText: MutableState<String?>,
    roomLocked: MutableState<Boolean>,
    networkQuality: MutableState<NetworkQuality>,
    speedKbps: MutableState<Int>,
    lastRating: MutableState<Int>,
    resolutionP: MutableState<Int>,
    fpsValue: MutableState<Int>,
    bleEnabled: MutableState<String>,
    uwbEnabled: MutableState<Boolean>,
    triggerFinalize: MutableState<Boolean>,
    joinAttemptState: MutableState<Any?>,
    callTypeState: MutableState<CallType>,
    outdoor: MutableState<Boolean>,
    callStartState: MutableState<Any?>,
    callParticipants: MutableState<List<CallParticipant>>,
) {
    // Every meeting field read below comes from this refreshed detail, not from the meeting
    // argument passed in.
    val updatedMeeting = MainActivity.refreshUsageLoop(activity, MeetingDetail.withMeeting(currentDetail, meeting))
    MainActivity.attachMeetingDetails(
        activity,
        scope,
        meetingDetail,
        token,
        serverUrl,
        wsUrl,
        meId,
        callTokenVer,
        updatedMeeting
    )
    val meetingId = updatedMeeting.meeting.meetingId
    val hostUid = updatedMeeting.meeting.hostUid
    val voiceChannel = updatedMeeting.meeting.roomId
    val voiceChannelToken = updatedMeeting.meeting.roomToken
    val fetchedMeetingSeq = updatedMeeting.meeting.sessionVersion
    // Both roomId and roomToken must be non-blank. For example, roomId "r1" with a blank token
    // gives false, so the join is refused with a toast.
    val hasVoiceChannel = !voiceChannel.isBlank() && !voiceChannelToken.isBlank()
    // A sessionVersion of 0 or less also counts as not ready, even when the channel fields are
    // present.
    val callReady = hasVoiceChannel && fetchedMeetingSeq > 0
    // The if-chain yields false for each refusal branch and otherwise yields the startGroupCall
    // result.
    val joinStarted = if (!callReady) {
        Toast.makeText(activity, "会议通话链路尚未准备完成，请稍后重试", Toast.LENGTH_SHORT).show()
        false
    } else if (!activity.messageManager.isRtcReady()) {
        logNetwork("会议入会拦截：信令未连接，先等待重连")
        // A call-config refresh is requested before returning false. The join is not retried here,
        // so the user must try again.
        activity.messageManager.refreshCallConfig()
        Toast.makeText(activity, "网络恢复中，请稍后重试入会", Toast.LENGTH_SHORT).show()
        false
    } else {
        logWebRtc("join_meeting_group_call")
        // The countdown and error states are cleared before the call states are rewired for the
        // new attempt.
        joinCountdown.value = 0L
        joinError.value = ""
        // The meeting mode is passed only to wireCallState. callTypeState is assigned separately
        // further down.
        val callType = updatedMeeting.meeting.mode
        MainActivity.wireCallState(
            activity,
            logNetwork,
            meetingDetail,
            messagePane,
            meetingInfoDrawer,
            micOn,
            camOn,
            speakerPreview,
            callSplit,
            participants,
            hostRequireSignIn,
            recording,
            sharing,
            handRaising,
            chatMuted,
            muteOnJoin,
            cameraOffOnJoin,
            shareChat,
            enableWaitingRoom,
            breakout,
            pollResult,
            reactionOverlay,
            captionText,
            roomLocked,
            networkQuality,
            speedKbps,
            lastRating,
            resolutionP,
            fpsValue,
            token,
            serverUrl,
            bleEnabled,
            uwbEnabled,
            triggerFinalize,
            callType
        )
        MainActivity.trackJoinAttempt(
            activity,
            wsUrl,
            meId,
            callTokenVer,
            joinAttemptState,
            "joinMeetingGroupCall"
        )
        // This runs after wireCallState. Some states it receives, such as muteOnJoin and
        // cameraOffOnJoin, are assigned again a few lines below.
        MainActivity.resetCallFlags(
            activity,
            hostRequireSignIn,
            recording,
            sharing,
            handRaising,
            chatMuted,
            muteOnJoin,
            cameraOffOnJoin,
            shareChat,
            enableWaitingRoom,
            breakout,
            pollResult,
            reactionOverlay,
            captionText,
            roomLocked,
            networkQuality,
            speedKbps,
            lastRating,
            resolutionP
        )
        meetingDetail.value = updatedMeeting
        messagePane.value = true
        val clientId = activity.clientId
        // The flag is true only when the meeting's host uid equals this client's id.
        MainActivity.setFlagState(uwbEnabled, hostUid == clientId)
        // The group call info carries the meeting id, channel, token and session version, with
        // fixed values for the remaining fields.
        meetingInfoDrawer.value = GroupCallInfo(
            meetingId,
            voiceChannel,
            voiceChannelToken,
            fetchedMeetingSeq,
            "video",
            false,
            "",
            ""
        )
        token.value = MainActivity.resolveToken(activity, updatedMeeting)
        // Several states here hold values by position: serverUrl gets the host uid and
        // participants gets the meeting id.
        serverUrl.value = hostUid
        bleEnabled.value = ""
        muteOnJoin.value = ""
        cameraOffOnJoin.value = false
        // The existing set and map are emptied in place rather than replaced, so any holder of the
        // same instances sees them empty.
        micOn.value.clear()
        camOn.value.clear()
        participants.value = meetingId
        activity.currentMeetingId = meetingId
        callTypeState.value = CallType.VIDEO
        speakerPreview.value = NavPage.Call
        callSplit.value = CallState.CONNECTING
        // Chat for the meeting is started before the call. It has already run if startGroupCall
        // then fails.
        activity.messageManager.startChat(meetingId)
        val started = MainActivity.startGroupCall(
            activity,
            meetingInfoDrawer,
            outdoor,
            callSplit,
            speakerPreview,
            roomLocked,
            networkQuality,
            resolutionP,
            callStartState,
            meetingDetail
        )
        // On failure, the meeting detail and message pane are rolled back, the call is marked
        // ended, and the user is told to retry.
        if (!started) {
            meetingDetail.value = null
            messagePane.value = false
            activity.messageManager.setCallEnded(null, null)
            Toast.makeText(activity, "加入会议失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
        started
    }
    // The session is fetched only after a successful start. Refused or failed joins skip it.
    if (joinStarted) {
        MainActivity.fetchSession(
            activity,
            meetingDetail,
            scope,
            token,
            serverUrl,
            wsUrl,
            meId,
            callTokenVer
        )
    }
    // This runs on every path, including both refusals and a failed start.
    MainActivity.refreshParticipants(activity, callParticipants)
}

/*
 * Ends a meeting on the server and, only if that request succeeds, tears down the local group call
 * and resets the shared Compose screen state. The meeting id, server URL and client id go to
 * MeetingApi.endMeeting, and the returned result is folded into a success branch and a failure
 * branch. The success branch works on the activity's messageManager in a fixed order: stop the
 * foreground service, cancel timeouts, clear the transport's active call and pending call data,
 * then broadcast the end message. It finishes with a toast, refreshState on resumeState and
 * resetScreenState with every state holder passed in.
 */
package app.call

import android.content.Intent
import android.widget.Toast
import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import com.secure.messenger.CallForegroundService
import com.secure.messenger.MainActivity
import java.util.UUID
import app.call.NavPage as Screen

/**
 * Ends the meeting on the server, tears down the running group call
 * and resets the screen state.
 */
internal suspend fun MainActivity.endMeetingCoroutine(
    detail: MeetingDetail,
    capturedScope: () -> Unit,
    resumeState: androidx.compose.runtime.MutableState<app.ui.ResumeState?>,
    scope: kotlinx.coroutines.CoroutineScope,
    callState: androidx.compose.runtime.MutableState<app.call2.CallState>,
    callDuration: androidx.compose.runtime.MutableState<Int>,
    groupMembers: androidx.compose.runtime.MutableState<List<ContactInfo>>,
    groupVoiceMembers: androidx.compose.runtime.MutableState<List<GroupMemberInfo>>,
    pendingInvite: androidx.compose.runtime.MutableState<GroupInviteRequest?>,
    isMuted: androidx.compose.runtime.MutableState<Boolean>,
    isSpeakerOn: androidx.compose.runtime.MutableState<Boolean>,
    waitingEnabled: androidx.compose.runtime.MutableState<Boolean>,
    currentScreen: androidx.compose.runtime.MutableState<Screen>,
    selectedTab: androidx.compose.runtime.MutableState<Int>,
    showAddContactDialog: androidx.compose.runtime.MutableState<Boolean>,
    selectedConversationPeerUid: androidx.compose.runtime.MutableState<String?>,
    inputText: androidx.compose.runtime.MutableState<String>,
    showGroupCallMemberList: androidx.compose.runtime.MutableState<Boolean>,
    showGroupPasswordDialog: androidx.compose.runtime.MutableState<Boolean>,
    passwordInput: androidx.compose.runtime.MutableState<String>,
    passwordError: androidx.compose.runtime.MutableState<String?>,
    showNicknameDialog: androidx.compose.runtime.MutableState<Boolean>,
    nicknameInput: androidx.compose.runtime.MutableState<String>,
    currentGroupDetail: androidx.compose.runtime.MutableState<GroupDetail?>,
    showFilePicker: androidx.compose.runtime.MutableState<androidx.compose.ui.input.nestedscroll.NestedScrollConnection?>,
    transferStatus: androidx.compose.runtime.MutableState<String?>,
    transferProgress: androidx.compose.runtime.MutableState<Float>,
    myAvatar: androidx.compose.runtime.MutableState<String?>,
    pendingNav: androidx.compose.runtime.MutableState<PendingNavAction?>,
    showMeetingDetail: androidx.compose.runtime.MutableState<Boolean>,
    meetingDetailData: androidx.compose.runtime.MutableState<MeetingDetail?>,
    meetingGroupMembers: androidx.compose.runtime.MutableState<List<GroupMemberInfo>>,
    screenState29: androidx.compose.runtime.MutableState<*>,
    screenState30: androidx.compose.runtime.MutableState<*>,
    screenState31: androidx.compose.runtime.MutableState<*>,
    screenState32: androidx.compose.runtime.MutableState<*>,
    screenState33: androidx.compose.runtime.MutableState<*>,
    screenState34: androidx.compose.runtime.MutableState<*>,
    screenState35: androidx.compose.runtime.MutableState<*>,
    screenState36: androidx.compose.runtime.MutableState<*>,
    screenState37: androidx.compose.runtime.MutableState<*>,
    screenState38: androidx.compose.runtime.MutableState<*>,
    screenState39: androidx.compose.runtime.MutableState<*>,
    screenState40: androidx.compose.runtime.MutableState<*>,
    screenState41: androidx.compose.runtime.MutableState<*>,
    screenState42: androidx.compose.runtime.MutableState<*>,
    screenState43: androidx.compose.runtime.MutableState<*>,
    screenState44: androidx.compose.runtime.MutableState<*>,
    screenState45: androidx.compose.runtime.MutableState<*>,
    screenState46: androidx.compose.runtime.MutableState<*>,
    screenState47: androidx.compose.runtime.MutableState<*>,
    screenState48: androidx.compose.runtime.MutableState<*>,
    screenState49: androidx.compose.runtime.MutableState<*>,
    screenState50: androidx.compose.runtime.MutableState<*>,
) {
    // The id is read from the nested meeting object of the detail the caller passes in, not from
    // any state holder.
    val meetingId = detail.meeting.meetingId
    // The server URL is copied into a local so the same value goes to the API call below.
    val serverUrl = this.serverUrl
    // The activity's clientId is passed to the API as the token argument.
    val token = clientId
    // endMeeting is called with suspend, so this function must run inside a coroutine, and nothing
    // below runs until the server answers.
    val result = MeetingApi.endMeeting(serverUrl, meetingId, token)
        // On failure only an error toast built by formatErrorMessage is shown; the service,
        // messageManager and every screen state are left unchanged. On success the toast,
        // refreshState and resetScreenState run whether or not a group call was active.
        result.fold(
            onSuccess = {
                reportEvent(capturedScope, "meeting_end_success")
                // Stop foreground service
                stopService(Intent(this@endMeetingCoroutine, CallForegroundService::class.java))
                // Clean up call state
                messageManager.groupCallManager.state?.let { messageManager.cancelTimeoutsFor(it) }
                messageManager.transport.setActiveCall(null, null, false)
                messageManager.pendingCall = false
                messageManager.pendingIceCandidates = null
                // Send group-call-end so all members exit the call
                val currentCall = messageManager.groupCallManager.state
                if (currentCall != null) {
                    // All room fields are copied from the currentCall snapshot, so the message
                    // stays complete even though the manager's state is set to null just below.
                    // Each call makes a new random msgId, so two end messages never share one.
                    val endMsg = mapOf(
                        "type" to "group-call-end",
                        "msgId" to UUID.randomUUID().toString(),
                        "groupId" to currentCall.groupId,
                        "roomId" to currentCall.roomId,
                        "roomToken" to currentCall.roomToken,
                        "sessionVersion" to currentCall.sessionVersion,
                        "fromUid" to messageManager.groupCallManager.appSession.invoke(),
                    )
                    // The heartbeat is stopped before the state is cleared and the message is
                    // sent.
                    messageManager.groupCallManager.stopHeartbeat()
                    // The state is set to null before the send, so the local call counts as ended
                    // whatever happens during sending. The message already holds the captured
                    // values, so clearing the state does not change what is sent.
                    messageManager.groupCallManager.state = null
                    // The end message goes out over the group call session with true as the second
                    // argument. It is sent only when a group call state existed, so ending a
                    // meeting with no active call still cleans up locally but broadcasts nothing
                    // to the members.
                    messageManager.groupCallManager.session.sendMessage(endMsg, true)
                }
                Toast.makeText(this@endMeetingCoroutine, "会议已结束", Toast.LENGTH_SHORT).show()
                refreshState(resumeState)
                resetScreenState(
                    capturedScope, scope, callState, callDuration, groupMembers, groupVoiceMembers,
                    pendingInvite, isMuted, isSpeakerOn, waitingEnabled, currentScreen, selectedTab,
                    showAddContactDialog, selectedConversationPeerUid, inputText, showGroupCallMemberList,
                    showGroupPasswordDialog, passwordInput, passwordError, showNicknameDialog, nicknameInput,
                    currentGroupDetail, showFilePicker, transferStatus, transferProgress, myAvatar, pendingNav,
                    showMeetingDetail, meetingDetailData, meetingGroupMembers, screenState29, screenState30,
                    screenState31, screenState32, screenState33, screenState34, screenState35, screenState36,
                    screenState37, screenState38, screenState39, screenState40, screenState41, screenState42,
                    screenState43, screenState44, screenState45, screenState46, screenState47, screenState48,
                    screenState49, screenState50,
                    "会议已结束", 6291456,
                )
            },
            onFailure = { e ->
                Toast.makeText(this@endMeetingCoroutine, MainActivity.formatErrorMessage("结束会议失败", e), Toast.LENGTH_SHORT).show()
            }
        )
    }

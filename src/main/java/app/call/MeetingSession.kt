package app.call

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import app.meeting.MeetingInfo
import com.secure.messenger.MainActivity
import kotlinx.coroutines.runBlocking

/**
 * The meeting page's server steps that MainActivity's meeting statics launch (startMeetingSession,
 * fetchSession, the 会议号加入 search and the join). The first commit shows their callers, not
 * their bodies; each works on the page's meeting state (a MeetingDetail).
 */

/**
 * The host starts the meeting; the page shows the started one, then startMeetingAndNotify tells the
 * group and the host enters the meeting's call (MainActivity.enterMeetingCall, which starts it).
 */
suspend fun startHostedMeeting(
    activity: MainActivity,
    detail: MeetingDetail,
    detailState: MutableState<Any>,
    meetingIdState: MutableState<Any>,
    callIdState: MutableState<Any>,
    loadingState: MutableState<Any>,
    errorState: MutableState<Any>,
    refreshState: MutableState<Any>
) {
    MeetingApi.startMeeting(activity.serverUrl, detail.meeting.meetingId, activity.clientId)
        .onSuccess { meeting ->
            detailState.value = MeetingDetail.withMeeting(detail, meeting)
            startMeetingAndNotify(meeting, detail, activity, meetingIdState, callIdState, loadingState, errorState, refreshState)
            MainActivity.enterMeetingCall(activity, MeetingDetail.withMeeting(detail, meeting))
        }.onFailure {
            Toast.makeText(activity, MainActivity.formatErrorMessage("开始会议失败", it), Toast.LENGTH_SHORT).show()
        }
}

/** Loads the meeting the page shows again; a failure is kept in errorState and the page keeps the old one. */
suspend fun fetchMeetingSession(
    activity: MainActivity,
    detailState: MutableState<Any?>,
    loadingState: MutableState<Any>,
    errorState: MutableState<Any?>
) {
    val detail = detailState.value as? MeetingDetail ?: return
    loadingState.value = true
    MeetingApi.getMeeting(activity.serverUrl, detail.meeting.meetingId)
        .onSuccess {
            detailState.value = MeetingDetail.withMeeting(detail, it)
            errorState.value = null
        }.onFailure {
            errorState.value = MainActivity.formatErrorMessage("获取会议失败", it)
        }
    loadingState.value = false
}

/** 会议号加入: the meeting with this number, shown on the page. */
suspend fun findMeetingByNo(activity: MainActivity, meetingNo: String, detailState: MutableState<Any?>) {
    MeetingApi.getMeetingByNo(activity.serverUrl, meetingNo)
        .onSuccess { detailState.value = MeetingDetail(it, ArrayList<Any>()) }
        .onFailure {
            Toast.makeText(activity, MainActivity.formatErrorMessage("查找会议失败", it), Toast.LENGTH_SHORT).show()
        }
}

/**
 * Joins the meeting by its number; the server refuses a locked, ended or not yet started one. A
 * join that went through enters the meeting's group call (MainActivity.enterMeetingCall).
 */
suspend fun joinMeetingByNo(activity: MainActivity, detail: MeetingDetail, detailState: MutableState<Any?>) {
    MeetingApi.joinMeeting(activity.serverUrl, detail.meeting.meetingId, activity.clientId, detail.meeting.meetingNo)
        .onSuccess {
            detailState.value = MeetingDetail.withMeeting(detail, it)
            Toast.makeText(activity, "已加入会议", Toast.LENGTH_SHORT).show()
            MainActivity.enterMeetingCall(activity, MeetingDetail.withMeeting(detail, it))
        }.onFailure {
            Toast.makeText(activity, MainActivity.formatErrorMessage("加入会议失败", it), Toast.LENGTH_SHORT).show()
        }
}

/**
 * MainActivity.refreshUsageLoop: the meeting of detail as the server has it now, or detail when
 * the fetch fails. Its caller calls it as a plain call, so this waits for the fetch (on MeetingApi's
 * IO threads).
 */
fun refreshMeetingDetail(activity: MainActivity, detail: MeetingDetail): MeetingDetail =
    runBlocking { MeetingApi.getMeeting(activity.serverUrl, detail.meeting.meetingId) }
        .map { MeetingDetail.withMeeting(detail, it) }
        .getOrDefault(detail)

/**
 * MeetingJoinCoroutine's bindGroupCall job (the host's first join ack of a group call in its
 * meeting's group, while the meeting has no room): the call's room becomes the meeting's (POST
 * …/bind-group-call), the active meeting follows the server and the meetings are drawn again, as
 * joinCall binds a session and refreshes them; a refusal is told.
 */
suspend fun bindMeetingGroupCall(
    activity: MainActivity,
    meeting: MeetingInfo,
    call: GroupCallState,
    activeMeetingState: MutableState<Any?>,
    participants: MutableState<Any>
) {
    MeetingApi.bindGroupCall(activity.serverUrl, meeting.meetingId, activity.clientId, call.roomId, call.roomToken, call.sessionVersion)
        .onSuccess { updated ->
            val detail = activeMeetingState.value as? MeetingDetail
            if (detail != null) {
                activeMeetingState.value = MeetingDetail.withMeeting(detail, updated)
            }
        }.onFailure {
            Toast.makeText(activity, MainActivity.formatErrorMessage("绑定会议通话失败", it), Toast.LENGTH_SHORT).show()
        }
    MainActivity.refreshParticipants(activity, participants)
}

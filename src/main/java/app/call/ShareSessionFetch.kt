package app.call

import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import com.secure.messenger.MainActivity

/**
 * The refetch behind MainActivity.fetchSession: the meeting is read again from the server and kept
 * in latestMeeting (its participants stay). When the server no longer names this client as the
 * active sharer of the meeting whose projection this device holds, the local share record follows
 * it: no projection, no pending meeting, the stop recorded. A failed fetch changes nothing.
 */
suspend fun fetchShareSession(
    activity: MainActivity,
    latestMeeting: androidx.compose.runtime.MutableState<MeetingDetail?>,
    projectionGranted: androidx.compose.runtime.MutableState<Boolean>,
    pendingMeetingId: androidx.compose.runtime.MutableState<String?>,
    screenShareStopRequested: androidx.compose.runtime.MutableState<Boolean>
) {
    val meetingId = latestMeeting.value?.meeting?.meetingId ?: return
    MeetingApi.getMeeting(activity.serverUrl, meetingId).onSuccess { updated ->
        latestMeeting.value = latestMeeting.value?.withMeeting(updated)
        val share = updated.liveState.screenShare
        if (pendingMeetingId.value == meetingId && !(share.active && share.ownerUid == activity.clientId)) {
            projectionGranted.value = false
            pendingMeetingId.value = null
            screenShareStopRequested.value = true
        }
    }
}

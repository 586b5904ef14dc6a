/*
 * Two suspend helpers send screen-share changes to the meeting server through MeetingApi and then
 * bring the shared Compose state in line with the outcome. revokeScreenShare sets one
 * participant's share grant and merges the returned meeting into latestMeeting. When the caller
 * has just revoked its own grant for the meeting it is sharing, it also tears down local capture.
 * stopScreenShareSession reports a failed share to the server, asks the server to stop it, and
 * then refetches the session through MainActivity.fetchSession using the same state holders.
 */
package app.call

import android.content.Intent
import android.widget.Toast
import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import com.secure.messenger.CallForegroundService
import com.secure.messenger.MainActivity

suspend fun revokeScreenShare(
    activity: MainActivity,
    meetingId: String,
    targetClientId: String,
    granted: Boolean,
    latestMeeting: androidx.compose.runtime.MutableState<MeetingDetail?>,
    pendingMeetingId: androidx.compose.runtime.MutableState<String?>,
    projectionGranted: androidx.compose.runtime.MutableState<Boolean>,
    screenShareStopRequested: androidx.compose.runtime.MutableState<Boolean>,
    screenShareStopTrace: androidx.compose.runtime.MutableState<String?>,
    postToActivity: (() -> Unit) -> Unit
) {
    MeetingApi.setScreenShareGranted(
        activity.serverUrl,
        meetingId,
        activity.clientId,
        targetClientId,
        granted
    )
        .onSuccess { updated ->
            latestMeeting.value = latestMeeting.value?.withMeeting(updated)
            // Local teardown runs only when all three hold: this is a revoke, the target is this
            // client, and this meeting is the locally pending one. For example, a host revoking
            // another client's grant skips straight to the toast.
            if (!granted && targetClientId == activity.clientId && pendingMeetingId.value == meetingId) {
                // Shared flags are reset first, then capture is stopped, screen protection is
                // dropped, and the foreground service is stopped, all tagged with the same reason
                // string.
                MainActivity.resetShareState(
                    activity,
                    projectionGranted,
                    pendingMeetingId,
                    screenShareStopRequested,
                    screenShareStopTrace,
                    "host_revoke_self"
                )
                MainActivity.safeStopScreenShare(activity, postToActivity, "host_revoke_self")
                MainActivity.applyScreenProtection(activity, false)
                activity.stopService(Intent(activity, CallForegroundService::class.java))
            }
            // The toast text is chosen by granted alone, so it shows whether or not local teardown
            // ran.
            Toast.makeText(
                activity,
                if (granted) "\u5DF2\u6388\u6743\u5171\u4EAB" else "\u5DF2\u53D6\u6D88\u5171\u4EAB\u6743\u9650",
                Toast.LENGTH_SHORT
            ).show()
        }
        .onFailure { t ->
            Toast.makeText(activity, MainActivity.formatErrorMessage("\u66F4\u65B0\u5171\u4EAB\u6743\u9650\u5931\u8D25", t), Toast.LENGTH_SHORT).show()
        }
}

suspend fun stopScreenShareSession(
    activity: MainActivity,
    meetingId: String,
    wasGranted: Boolean,
    latestMeeting: androidx.compose.runtime.MutableState<MeetingDetail?>,
    scope: kotlinx.coroutines.CoroutineScope,
    lastShareRequestMeeting: androidx.compose.runtime.MutableState<String?>,
    shareStopTraceId: androidx.compose.runtime.MutableState<String?>,
    projectionGranted: androidx.compose.runtime.MutableState<Boolean>,
    pendingMeetingId: androidx.compose.runtime.MutableState<String?>,
    screenShareStopRequested: androidx.compose.runtime.MutableState<Boolean>
) {
    val serverUrl = activity.serverUrl
    val clientId = activity.clientId
    // The failure reason depends on wasGranted: true reports "cached_permission_invalid", and
    // false reports "start_screen_share_failed".
    val error = if (wasGranted) "cached_permission_invalid" else "start_screen_share_failed"
    // The session id is read from the cached meeting and sent as an empty string when there is no
    // cache or no share session.
    val owner = latestMeeting.value?.meeting?.liveState?.screenShare?.shareSessionId
    // The results of this call and the stop call are not inspected, so the session refetch always
    // follows even if both fail.
    MeetingApi.updateScreenShareState(serverUrl, meetingId, clientId, "failed", error, owner ?: "")
    MeetingApi.stopScreenShare(activity.serverUrl, meetingId, activity.clientId)
    MainActivity.fetchSession(
        activity,
        latestMeeting,
        scope,
        lastShareRequestMeeting,
        shareStopTraceId,
        projectionGranted,
        pendingMeetingId,
        screenShareStopRequested
    )
}

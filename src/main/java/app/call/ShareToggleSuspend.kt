/*
 * Handles a screen-share toggle from the client's side, branching on the requested target state.
 * Turning sharing off has two paths. A host can force-stop another participant's active share on
 * the server and leave local state alone. Otherwise the client clears its own share flags, stops
 * capture, protection and the foreground service, and then asks the server to stop. Turning
 * sharing on first asks the server for the share. Only after the server approves are the local
 * flags set and the system capture-consent intent passed to screenShareLauncher. A failed request
 * resets pending state if it matches this meeting.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.util.Log
import android.widget.Toast
import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import com.secure.messenger.CallForegroundService
import com.secure.messenger.MainActivity

suspend fun toggleScreenShare(
    activity: MainActivity,
    meetingId: String,
    target: Boolean,
    latestMeeting: androidx.compose.runtime.MutableState<MeetingDetail?>,
    projectionGranted: androidx.compose.runtime.MutableState<Boolean>,
    pendingMeetingId: androidx.compose.runtime.MutableState<String?>,
    screenShareLauncher: b.ImageCallback,
    screenShareMeeting: androidx.compose.runtime.MutableState<String?>,
    screenShareError: androidx.compose.runtime.MutableState<String?>,
    screenShareCleanupPending: androidx.compose.runtime.MutableState<Boolean>,
    screenShareUserEnabled: androidx.compose.runtime.MutableState<Boolean>,
    screenShareStopRequested: androidx.compose.runtime.MutableState<Boolean>,
    screenShareStopTrace: androidx.compose.runtime.MutableState<String?>,
    scope: kotlinx.coroutines.CoroutineScope,
    lastShareRequestMeeting: androidx.compose.runtime.MutableState<String?>,
    shareStopTraceId: androidx.compose.runtime.MutableState<String?>,
    shareStartClientMsgId: androidx.compose.runtime.MutableState<String?>,
    postToActivity: (() -> Unit) -> Unit
) {
    // Every branch logs with the MEETING_SHARE_CTRL_TRACE prefix so a single toggle can be
    // followed through its start, success and failure lines.
    val tag = activity.logTag
    val meeting = latestMeeting.value
    val snapshot = meeting?.meeting
    val state = snapshot?.liveState?.screenShare
    // With no cached meeting, ownerId is empty and ownerActive is false, so the host force-stop
    // branch cannot run without a cached snapshot.
    val ownerId = state?.ownerUid ?: ""
    val ownerActive = state?.active == true
    // A null snapshot makes hostUid null, which never equals clientId, so isHost is false.
    val isHost = snapshot?.hostUid == activity.clientId
    // The local projection flag is read only for the trace log and does not affect which branch
    // runs.
    val projection = MainActivity.readBooleanState(projectionGranted)
    Log.d(
        tag,
        "MEETING_SHARE_CTRL_TRACE toggle_click meetingId=" +
            meetingId +
            " active=" +
            target +
            " amHost=" +
            isHost +
            " owner=" +
            ownerId +
            " serverActive=" +
            ownerActive +
            " localActive=" +
            projection +
            " localMeeting=" +
            pendingMeetingId.value
    )
    // Example: the host is A, the server reports owner B with active true, and target is false, so
    // this is a force-stop. If the owner is A itself, or the owner is blank, the code falls
    // through to the self-stop path.
    if (!target) {
        // The host stops a share that another participant currently owns.
        if (isHost && ownerActive && ownerId.isNotBlank() && ownerId != activity.clientId) {
            Log.d(
                tag,
                "MEETING_SHARE_CTRL_TRACE host_force_stop_start meetingId=" +
                    meetingId +
                    " owner=" +
                    ownerId +
                    " operator=" +
                    activity.clientId
            )
            MeetingApi.forceStopScreenShare(activity.serverUrl, meetingId, activity.clientId)
                .onSuccess { updated ->
                    Log.d(
                        tag,
                        "MEETING_SHARE_CTRL_TRACE host_force_stop_success meetingId=" +
                            meetingId +
                            " owner=" +
                            updated.liveState.screenShare.ownerUid +
                            " active=" +
                            updated.liveState.screenShare.active +
                            " track=" +
                            updated.liveState.screenShare.trackState
                    )
                    // The server's updated meeting is merged before the refetch, so the UI shows
                    // the stopped state right away.
                    latestMeeting.value = latestMeeting.value?.withMeeting(updated)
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
                    Toast.makeText(activity, "\u5DF2\u505C\u6B62\u5F53\u524D\u5C4F\u5E55\u5171\u4EAB", Toast.LENGTH_SHORT).show()
                }
                .onFailure { t ->
                    Log.e(
                        tag,
                        "MEETING_SHARE_CTRL_TRACE host_force_stop_failed meetingId=" +
                            meetingId +
                            " owner=" +
                            ownerId,
                        t
                    )
                    Toast.makeText(activity, MainActivity.formatErrorMessage("\u505C\u6B62\u5171\u4EAB\u5931\u8D25", t), Toast.LENGTH_SHORT).show()
                }
            // Returning here leaves this client's own capture flags and service untouched, because
            // the host was not the one sharing.
            return
        }
        // Local share flags are cleared before the server is contacted, so the client stops
        // sharing even if the server call below fails.
        MainActivity.setBooleanState(screenShareUserEnabled, false)
        shareStartClientMsgId.value = ""
        screenShareMeeting.value = ""
        screenShareError.value = null
        MainActivity.clearFlag(screenShareCleanupPending)
        // Pending state is reset only when it belongs to this meeting, so a share pending for a
        // different meeting survives.
        if (pendingMeetingId.value == meetingId) {
            MainActivity.resetShareState(
                activity,
                projectionGranted,
                pendingMeetingId,
                screenShareStopRequested,
                screenShareStopTrace,
                "manual_stop_screen_share"
            )
        }
        // Capture stop, screen-protection removal and the foreground-service stop run on every
        // self-stop, whether or not this meeting was pending.
        MainActivity.safeStopScreenShare(activity, postToActivity, "manual_stop_screen_share")
        MainActivity.applyScreenProtection(activity, false)
        activity.stopService(Intent(activity, CallForegroundService::class.java))
        Log.d(
            tag,
            "MEETING_SHARE_CTRL_TRACE self_stop_start meetingId=" +
                meetingId +
                " owner=" +
                ownerId +
                " localMeeting=" +
                pendingMeetingId.value
        )
        // A failure here only logs and toasts. The local teardown above is not undone, so local
        // and server state can disagree until the next fetch.
        MeetingApi.stopScreenShare(activity.serverUrl, meetingId, activity.clientId)
            .onSuccess {
                Log.d(tag, "MEETING_SHARE_CTRL_TRACE self_stop_success meetingId=" + meetingId)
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
                Toast.makeText(activity, "\u5DF2\u7ED3\u675F\u5C4F\u5E55\u5171\u4EAB", Toast.LENGTH_SHORT).show()
            }
            .onFailure { t ->
                Log.e(tag, "MEETING_SHARE_CTRL_TRACE self_stop_failed meetingId=" + meetingId, t)
                Toast.makeText(activity, MainActivity.formatErrorMessage("\u66F4\u65B0\u5C4F\u5E55\u5171\u4EAB\u72B6\u6001\u5931\u8D25", t), Toast.LENGTH_SHORT).show()
            }
        return
    }
    // For target true, nothing local changes until the server accepts the request.
    MeetingApi.requestScreenShare(activity.serverUrl, meetingId, activity.clientId)
        .onSuccess { updated ->
            Log.d(
                tag,
                "MEETING_SHARE_CTRL_TRACE request_share_success meetingId=" +
                    meetingId +
                    " owner=" +
                    updated.liveState.screenShare.ownerUid +
                    " active=" +
                    updated.liveState.screenShare.active +
                    " track=" +
                    updated.liveState.screenShare.trackState
            )
            // The server's reply is merged, and the meeting id, cleared error, cleared cleanup
            // flag and enabled flag are set before the consent prompt opens.
            latestMeeting.value = latestMeeting.value?.withMeeting(updated)
            screenShareMeeting.value = meetingId
            screenShareError.value = null
            MainActivity.clearFlag(screenShareCleanupPending)
            MainActivity.setBooleanState(screenShareUserEnabled, true)
            // The capture-consent intent comes from the system MediaProjectionManager and is
            // passed to screenShareLauncher; this function does not start capture itself.
            val mgr = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            screenShareLauncher.launch(mgr.createScreenCaptureIntent())
        }
        .onFailure { t ->
            Log.e(tag, "MEETING_SHARE_CTRL_TRACE request_share_failed meetingId=" + meetingId, t)
            // A rejected request clears pending state only for this meeting, while screen
            // protection is dropped unconditionally.
            if (pendingMeetingId.value == meetingId) {
                MainActivity.resetShareState(
                    activity,
                    projectionGranted,
                    pendingMeetingId,
                    screenShareStopRequested,
                    screenShareStopTrace,
                    "request_share_failed"
                )
            }
            MainActivity.applyScreenProtection(activity, false)
            Toast.makeText(activity, MainActivity.formatErrorMessage("\u66F4\u65B0\u5C4F\u5E55\u5171\u4EAB\u72B6\u6001\u5931\u8D25", t), Toast.LENGTH_SHORT).show()
        }
}

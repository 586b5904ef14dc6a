/*
 * These functions send a meeting lock change or a recording change through MeetingApi. On success
 * they reload the session into the caller's Compose states through fetchSession, then show a
 * toast. On failure they show an error toast built by formatErrorMessage and do not touch those
 * states. Both functions have the same shape and differ only in the API call and the messages. The
 * mutex and state holders go to fetchSession exactly as they were received.
 */
package app.call

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.meeting.MeetingApi
import app.meeting.MeetingInfo
import com.secure.messenger.MainActivity

/**
 * `locked` is the requested state sent to the server. The success toast picks its text from this
 * same flag, not from the reloaded meetingInfoState.
 */
internal suspend fun MainActivity.toggleMeetingLock(
        meetingId: String,
        locked: Boolean,
        meetingInfoState: MutableState<MeetingInfo?>,
        fetchMutex: f9.d,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        logsState: MutableState<List<MeetingEventLog>>,
        signalLogsState: MutableState<List<MeetingSignalLog>>,
        callLogsState: MutableState<List<MeetingCallLog>>
    ) {
        val result = MeetingApi.lockMeeting(serverUrl, meetingId, clientId, locked)
        result.onSuccess {
            // Result.onSuccess is inline, so the suspending fetchSession can run inside it. The
            // success toast appears only after the reload returns.
            fetchSession(
                meetingInfoState,
                fetchMutex,
                loadingState,
                errorState,
                logsState,
                signalLogsState,
                callLogsState
            )
            Toast.makeText(
                this@toggleMeetingLock,
                if (locked) "会议已锁定" else "会议已解除锁定",
                Toast.LENGTH_SHORT
            ).show()
        }.onFailure {
            // A failed request skips the reload, so the states keep whatever they showed before
            // the attempt.
            Toast.makeText(
                this@toggleMeetingLock,
                MainActivity.formatErrorMessage("更新会议锁定状态失败", it),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    internal suspend fun MainActivity.toggleRecording(
        meetingId: String,
        recording: Boolean,
        meetingInfoState: MutableState<MeetingInfo?>,
        fetchMutex: f9.d,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        logsState: MutableState<List<MeetingEventLog>>,
        signalLogsState: MutableState<List<MeetingSignalLog>>,
        callLogsState: MutableState<List<MeetingCallLog>>
    ) {
        val result = MeetingApi.setRecording(serverUrl, meetingId, clientId, recording)
        // This follows the same success and failure path as toggleMeetingLock, with `recording` as
        // the requested state.
        result.onSuccess {
            fetchSession(
                meetingInfoState,
                fetchMutex,
                loadingState,
                errorState,
                logsState,
                signalLogsState,
                callLogsState
            )
            // LENGTH_LONG is used here because the message is longer. Its text is chosen from the
            // requested `recording` flag.
            Toast.makeText(
                this@toggleRecording,
                if (recording) "录制入口已开启，当前版本仅记录状态与审计，不生成录制文件" else "录制入口已关闭，当前版本未生成录制文件",
                Toast.LENGTH_LONG
            ).show()
        }.onFailure {
            Toast.makeText(
                this@toggleRecording,
                MainActivity.formatErrorMessage("更新录制状态失败", it),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

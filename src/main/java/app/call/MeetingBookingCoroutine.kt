/*
 * Creates a scheduled meeting on the server and reports the outcome. On success it posts a
 * formatted booking notice to peers, shows a toast with the meeting number, then refreshes
 * participants into bookingState. On failure it shows an error toast built by
 * MainActivity.formatErrorMessage.
 */
package app.call

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.call.CallType as CallMediaType
import app.meeting.MeetingApi
import com.secure.messenger.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun bookMeeting(
    activity: MainActivity,
    groupId: String,
    title: String,
    mediaType: CallMediaType,
    startTime: Long,
    endTime: Long,
    invitees: List<String>,
    bookingState: MutableState<Any>
) {
    // Any media type other than VIDEO is booked as "audio".
    val meetingType = if (mediaType == CallMediaType.VIDEO) "video" else "audio"
    val result = MeetingApi.createMeeting(
        activity.serverUrl,
        title,
        groupId,
        activity.clientId,
        meetingType,
        startTime,
        endTime,
        invitees
    )
    // Success and failure are checked separately, so the notice, toast and refresh only run when a
    // meeting detail came back.
    result.getOrNull()?.let { detail ->
        val meeting = detail
        // The pattern is month-day hour:minute, formatted in the device's default locale and time
        // zone.
        val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        val startText = formatter.format(Date(meeting.scheduledStartAt))
        // An end time of zero or below counts as absent, giving an empty string, so extraLine adds
        // no end-time line.
        val endTextValue = meeting.scheduledEndAt.takeIf { it > 0L }
            ?.let { time -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time)) }
            .orEmpty()
        val extraLine = if (endTextValue.isNotBlank()) "\n结束时间：$endTextValue" else ""
        val text = "[会议预约]\n主题：${meeting.title}\n会议号：${meeting.meetingNo}\n开始时间：$startText$extraLine"
        // Peers get the notice before the local toast and the participant refresh.
        MainActivity.sendToPeers(activity, detail, text)
        Toast.makeText(activity, "会议已预约，会议号 ${meeting.meetingNo}", Toast.LENGTH_SHORT).show()
        MainActivity.refreshParticipants(activity, bookingState)
    }
    result.exceptionOrNull()?.let { throwable ->
        Toast.makeText(
            activity,
            MainActivity.formatErrorMessage("预约会议失败", throwable),
            Toast.LENGTH_SHORT
        ).show()
    }
}

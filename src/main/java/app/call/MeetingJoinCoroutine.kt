/*
 * Suspend helpers that pass Compose state holders on to MainActivity's session and participant
 * routines. joinCall and startMeetingAndNotify both bind a meeting session with four states and
 * then refresh participants into a fifth. joinCall binds with the call id, and
 * startMeetingAndNotify binds with the group id. Only startMeetingAndNotify sends a start notice
 * to peers, and only when binding reports success. fetchAndStart just forwards its arguments to
 * MainActivity.fetchSession.
 */
package app.call

import androidx.compose.runtime.MutableState
import app.chat.ui.AppSettings
import app.meeting.MeetingDetail
import app.meeting.MeetingInfo
import app.verification.api.sendVerificationCode
import com.secure.messenger.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun joinCall(
    meeting: MeetingInfo,
    callDetails: CallDetails,
    activity: MainActivity,
    stateFlowM: MutableState<Any>,
    stateFlowN: MutableState<Any>,
    stateFlowO: MutableState<Any>,
    stateFlowP: MutableState<Any>,
    stateFlowQ: MutableState<Any>
) {
    // The last argument is the call id here, while startMeetingAndNotify passes the group id in
    // this slot.
    MainActivity.bindMeetingSession(
        activity,
        stateFlowM,
        stateFlowN,
        stateFlowO,
        stateFlowP,
        meeting.meetingId,
        callDetails.callId
    )
    // Refresh runs after binding and writes to stateFlowQ, not to the four bound states.
    MainActivity.refreshParticipants(activity, stateFlowQ)
}

suspend fun fetchAndStart(
    activity: MainActivity,
    scope: f9.d,
    stateFlowM: MutableState<Any>,
    stateFlowN: MutableState<Any>,
    stateFlowO: MutableState<Any>,
    stateFlowP: MutableState<Any>,
    stateFlowQ: MutableState<Any>,
    stateFlowS: MutableState<Any>
) {
    // The argument order differs from this function's parameters: scope goes second, after
    // stateFlowM.
    MainActivity.fetchSession(
        activity,
        stateFlowM,
        scope,
        stateFlowN,
        stateFlowO,
        stateFlowP,
        stateFlowQ,
        stateFlowS
    )
}

suspend fun startMeetingAndNotify(
    meeting: MeetingInfo,
    detail: MeetingDetail,
    activity: MainActivity,
    stateFlowM: MutableState<Any>,
    stateFlowN: MutableState<Any>,
    stateFlowO: MutableState<Any>,
    stateFlowP: MutableState<Any>,
    stateFlowQ: MutableState<Any>
) {
    val started = MainActivity.bindMeetingSession(
        activity,
        stateFlowM,
        stateFlowN,
        stateFlowO,
        stateFlowP,
        meeting.meetingId,
        meeting.groupId
    )
    // The start notice goes to peers only when binding returns true.
    if (started) {
        MainActivity.sendToPeers(
            activity,
            detail,
            "[会议开始]\n主题：${meeting.title}\n会议号：${meeting.meetingNo}"
        )
    }
    // Participants are refreshed whether or not binding succeeded.
    MainActivity.refreshParticipants(activity, stateFlowQ)
}

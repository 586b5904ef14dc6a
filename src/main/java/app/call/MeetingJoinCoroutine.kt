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

/**
 * Binds the session to the meeting id and call id, then refreshes participants through stateFlowQ.
 * The refresh runs whatever the binding returns.
 */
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
    MainActivity.bindMeetingSession(
        activity,
        stateFlowM,
        stateFlowN,
        stateFlowO,
        stateFlowP,
        meeting.meetingId,
        callDetails.callId
    )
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
    // Binds using the meeting's groupId in the call-id position, not a call id.
    val started = MainActivity.bindMeetingSession(
        activity,
        stateFlowM,
        stateFlowN,
        stateFlowO,
        stateFlowP,
        meeting.meetingId,
        meeting.groupId
    )
    // Peers get the meeting-started notice only when binding reports it started. The participant
    // refresh below runs in either case.
    if (started) {
        MainActivity.sendToPeers(
            activity,
            detail,
            "[会议开始]\n主题：${meeting.title}\n会议号：${meeting.meetingNo}"
        )
    }
    MainActivity.refreshParticipants(activity, stateFlowQ)
}

suspend fun requestVerificationCode(
    it: AppSettings,
    phoneInput: MutableState<String>,
    phoneLoading: MutableState<Any>,
    countdown: MutableState<Any>,
    codeExpiryMinutes: MutableState<Any>,
    codeSent: MutableState<Any>,
    statusMessage: MutableState<Any>,
    authError: MutableState<Any>
) {
    val phone = phoneInput.value
    val endpoint = AppSettings.normalizeUrl(it.baseUrl) + "/api/auth/send-verification-code"
    val body = JSONObject().apply {
            put("phoneNumber", phone)
        }
    // The request runs on the IO dispatcher. The state writes after it run back on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
                sendVerificationCode(body, endpoint, it)
            }
        // Cleared before branching, so the loading flag resets on both success and failure.
        phoneLoading.value = false
        // allowManualEntry is handled like success: the countdown starts and codeSent is set, but
        // the status shows the server's message instead of the fixed sent text.
        if (result.success || result.allowManualEntry) {
            countdown.value = 60
            // An expiresIn of zero or less falls back to 1800. For example, 300 stays 300 and 0
            // becomes 1800.
            codeExpiryMinutes.value = result.expiresIn.takeIf { expiresIn -> expiresIn > 0L } ?: 1800L
            codeSent.value = true
            statusMessage.value = if (result.success) "验证码已发送" else result.message
            authError.value = ""
        } else {
            authError.value = result.message
        }
}

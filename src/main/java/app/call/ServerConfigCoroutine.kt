/*
 * Asks the meeting server to stop screen sharing for this token and client, ignoring the returned
 * result.
 */
package app.call

import app.meeting.MeetingApi
import com.secure.messenger.MainActivity

suspend fun stopScreenShareOnServer(activity: MainActivity, tokenValue: String) {
    MeetingApi.stopScreenShare(
        activity.serverUrl,
        tokenValue,
        activity.clientId
    )
}

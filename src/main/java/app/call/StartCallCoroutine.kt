/*
 * Refreshes the participant list into the given state through MainActivity, and does nothing else.
 */
package app.call

import androidx.compose.runtime.MutableState
import app.meeting.MeetingParticipant as CallParticipant
import com.secure.messenger.MainActivity

/**
 * 刷新参会人。
 */
suspend fun startCallCoroutine(
    activity: MainActivity,
    participants: MutableState<List<CallParticipant>>,
) {
    MainActivity.refreshParticipants(activity, participants)
}

/*
 * Two suspend jobs run in a CoroutineScope and react to call events through MeetingApi and
 * MainActivity helpers. callUpdateJob refreshes the meeting list, then re-syncs participants only
 * if the update's callId equals the shown meeting's groupId. shareErrorReporter reports a screen
 * share as failed, stops it on the server and then re-syncs. Both pass the same set of
 * MutableState holders to syncParticipants unchanged.
 */
package app.call

import androidx.compose.runtime.MutableState
import app.meeting.MeetingApi
import app.meeting.MeetingDetail
import com.secure.messenger.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.callUpdateJob(
    details: CallDetails,
    activity: MainActivity,
    listFlow: MutableState<Any?>,
    stateFlow: MutableState<MeetingDetail?>,
    scope: CoroutineScope,
    sharePrefsFlow: MutableState<Any?>,
    clientFlow: MutableState<Any?>,
    serverFlow: MutableState<Any?>,
    mutationHolder: MutableState<Any?>,
    mutexFlow: MutableState<Any?>
) {
    // The list refresh runs on every update, before the match check, so it still happens when the
    // function returns early.
    MainActivity.refreshMeetings(activity, listFlow)
    // Only re-sync when the update concerns the meeting currently shown
    if (stateFlow.value?.meeting?.groupId != details.callId) return
    MainActivity.syncParticipants(
        activity,
        stateFlow,
        scope,
        sharePrefsFlow,
        clientFlow,
        serverFlow,
        mutationHolder,
        mutexFlow
    )
}

internal suspend fun CoroutineScope.shareErrorReporter(
    activity: MainActivity,
    payload: String,
    error: Throwable,
    stateFlow: MutableState<MeetingDetail?>,
    scope: CoroutineScope,
    sharePrefsFlow: MutableState<Any?>,
    clientFlow: MutableState<Any?>,
    serverFlow: MutableState<Any?>,
    mutationHolder: MutableState<Any?>,
    mutexFlow: MutableState<Any?>
) {
    // If the throwable has no message, a fixed reason string is sent instead.
    val message = error.message ?: "start_screen_share_exception"
    // If any link in this chain is null, an empty track id is sent rather than null.
    val trackId = stateFlow.value?.meeting?.liveState?.screenShare?.shareSessionId.orEmpty()
    // The failure state is reported first and the share is stopped after it. Participants are
    // synced only once both server calls have returned.
    MeetingApi.updateScreenShareState(
        activity.serverUrl,
        payload,
        activity.clientId,
        "failed",
        message,
        trackId
    )
    MeetingApi.stopScreenShare(
        activity.serverUrl,
        payload,
        activity.clientId
    )
    MainActivity.syncParticipants(
        activity,
        stateFlow,
        scope,
        sharePrefsFlow,
        clientFlow,
        serverFlow,
        mutationHolder,
        mutexFlow
    )
}

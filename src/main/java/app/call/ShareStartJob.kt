/*
 * Keeps the participant state of a call current through MainActivity.syncParticipants.
 * initialSyncJob runs one participant sync and then refreshes the meeting list. shareStartJob
 * syncs in a loop and ends once the page is no longer Call, the meeting state is null or its
 * meetingId is null or blank.
 */
package app.call

import androidx.compose.runtime.MutableState
import app.meeting.MeetingDetail
import com.secure.messenger.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.initialSyncJob(
    activity: MainActivity,
    stateFlow: MutableState<MeetingDetail?>,
    scope: CoroutineScope,
    sharePrefsFlow: MutableState<Any?>,
    clientFlow: MutableState<Any?>,
    serverFlow: MutableState<Any?>,
    mutationHolder: MutableState<Any?>,
    mutexFlow: MutableState<Any?>,
    listFlow: MutableState<Any?>
) {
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
    // The list refresh starts only after the participant sync has returned, because both calls run
    // in order in this coroutine.
    MainActivity.refreshMeetings(activity, listFlow)
}

internal suspend fun CoroutineScope.shareStartJob(
    activity: MainActivity,
    navPage: MutableState<NavPage>,
    scope: CoroutineScope,
    stateFlow: MutableState<MeetingDetail?>,
    sharePrefsFlow: MutableState<Any?>,
    clientFlow: MutableState<Any?>,
    serverFlow: MutableState<Any?>,
    mutationHolder: MutableState<Any?>,
    mutexFlow: MutableState<Any?>
) {
    // Re-syncs every 3 seconds while the call page shows a meeting with an id
    while (true) {
        // All three checks run before each sync. If the page changes or the state is cleared
        // during the delay, the loop stops at the next pass without syncing again.
        if (navPage.value != NavPage.Call) return
        val currentState = stateFlow.value ?: return
        if (currentState.meeting.meetingId.isNullOrBlank()) return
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
        // delay can be cancelled, so cancelling the coroutine also ends the loop here, not only
        // the early returns.
        delay(3000L)
    }
}

package app.call

import app.meeting.MeetingRepository
import com.secure.messenger.MainActivity

/**
 * Refreshes the usage status that the main screen's gate reads (peerIdState, with the notice to
 * show in cacheState): MeetingRepository.refreshUsage with this client's id; loadingState shows
 * while it runs when showLoading is set. Without a user id there is nothing to ask for.
 */
suspend fun MainActivity.refreshUsage(showLoading: Boolean, force: Boolean) {
    val userId = clientId ?: return
    if (showLoading) {
        loadingState.value = true
    }
    try {
        val result = MeetingRepository().refreshUsage(this, serverUrl, userId, force)
        peerIdState.value = result.status
        cacheState.value = result.message
    } finally {
        loadingState.value = false
    }
}

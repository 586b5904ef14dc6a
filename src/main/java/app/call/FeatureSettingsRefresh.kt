package app.call

import app.meeting.FeatureSettingsStore
import app.meeting.MeetingApi
import com.secure.messenger.MainActivity

/**
 * Fetches the operator's feature switches (MeetingApi.fetchSettings, which saves them and makes
 * them current) and hands them to featureSettingsState, so the pages they govern recompose. A
 * failed fetch leaves the switches saved before.
 */
suspend fun MainActivity.refreshFeatureSettings() {
    val url = serverUrl ?: return
    MeetingApi.fetchSettings(this, url, FeatureSettingsStore.httpClient).onSuccess {
        featureSettingsState.value = it
    }
}

/*
 * While a call is CONNECTED but the network is down or audio reports reconnecting, ICE restart or
 * failure, this polls every second. Once the trouble has lasted 12 seconds, it sets a status
 * message and the ENDED state and then calls endCallback.
 */
package app.call2

import android.util.Log
import app.audio.AudioState
import app.audio.NetworkIssue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ReconnectWatchdog(
    private val audioState: AudioState?,
    private val endCallback: (CallState) -> Unit,
    private val callState: MutableState<CallState>,
    private val networkConnected: MutableState<Boolean>,
    private val statusMessage: MutableState<String>,
) {
    suspend fun run() {
        if (callState.value != CallState.CONNECTED) return
        val badSignalStates = setOf(
            NetworkIssue.RECONNECTING,
            NetworkIssue.ICE_RESTART,
            NetworkIssue.FAILED
        )
        // The watch starts only when the link is already unhealthy, and a null audioState counts
        // as having no issue.
        if (networkConnected.value && audioState?.issue !in badSignalStates) return

        val startedAt = System.currentTimeMillis()
        // Poll once per second; give up and end the call after 12 seconds without recovery
        while (callState.value == CallState.CONNECTED) {
            delay(1_000)
            val isAudioStillHealthy = networkConnected.value &&
                audioState?.issue !in badSignalStates
            if (isAudioStillHealthy) return

            // Time is measured from the first check, so the call ends at about the twelfth poll
            // that still sees trouble.
            val elapsed = System.currentTimeMillis() - startedAt
            if (elapsed >= 12_000) {
                Log.w("CallScreen", "检测到持续信令/重连异常，自动结束通话，elapsed=${elapsed}ms")
                statusMessage.value = "网络中断，通话已自动结束"
                callState.value = CallState.ENDED
                endCallback(CallState.ENDED)
                return
            }
        }
    }

}

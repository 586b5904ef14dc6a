/*
 * Retries a connect step by calling retryAction(null, null) up to four times, 350 ms apart, while
 * a call that is not outgoing is CONNECTING or an incoming call is RECEIVING.
 */
package app.call2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ConnectRetryLoop(
    private val isOutgoing: Boolean,
    private val isIncoming: Boolean,
    private val callState: MutableState<CallState>,
    private val retryAction: (Any?, Any?) -> Unit,
) {
    suspend fun run() {
        if (isOutgoing) return
        if (callState.value != CallState.CONNECTING && !(isIncoming && callState.value == CallState.RECEIVING)) return

        repeat(4) { attempt ->
            if (isOutgoing || (callState.value != CallState.CONNECTING && !(isIncoming && callState.value == CallState.RECEIVING))) {
                return
            }
            retryAction(null, null)
            delay(350)
        }
    }

}

/*
 * minuteTicker publishes the current minute of the day once per minute, aligned to clock minute
 * boundaries. watchCallState sets keepAliveActive to true and, for call states that count as
 * active, clears it again after ten seconds. Both functions write only to the MutableState holders
 * passed in.
 */
package app.call

import androidx.compose.runtime.MutableState
import app.call2.CallScreenHelper
import app.call2.CallState
import java.util.Calendar
import kotlinx.coroutines.delay

internal suspend fun minuteTicker(
    requiresMinuteTick: Boolean,
    nowMinuteOfDay: MutableState<Int?>,
    tickMinute: MutableState<Boolean>
) {
    // The function returns at once unless a tick is required or requested. Otherwise it loops
    // until its coroutine is cancelled.
    if (!requiresMinuteTick && !tickMinute.value) return
    while (true) {
        val now = Calendar.getInstance()
        // For example, 14:05 gives 14*60+5 = 845.
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        nowMinuteOfDay.value = minute
        val second = now.get(Calendar.SECOND)
        val millis = now.get(Calendar.MILLISECOND)
        // Sleep until the start of the next minute
        val delayMs = 60_000L - second * 1000L - millis
        // At 14:05:30.250 the delay is 60000-30000-250 = 29750 ms. The 1 s fallback applies only
        // when the computed delay is not positive.
        delay(if (delayMs > 0) delayMs else 1_000L)
    }
}

internal suspend fun watchCallState(
    requiresKeepAlive: Boolean,
    callState: MutableState<CallState?>,
    keepAliveActive: MutableState<Boolean>
) {
    if (requiresKeepAlive &&
        (callState.value == CallState.CONNECTED ||
            callState.value == CallState.CONNECTING ||
            callState.value == CallState.CALLING)
    ) {
        CallScreenHelper.setFlagState(keepAliveActive, true)
        delay(10_000L)
        // The flag is cleared only if the call is still in one of these states after ten seconds.
        // Otherwise it stays true.
        if (callState.value == CallState.CONNECTED ||
            callState.value == CallState.CONNECTING ||
            callState.value == CallState.CALLING
        ) {
            CallScreenHelper.setFlagState(keepAliveActive, false)
        }
        return
    }

    // Without the keep-alive requirement, only CONNECTED gets the timed pulse. Any other state
    // sets the flag to true and leaves it set.
    if (callState.value == CallState.CONNECTED) {
        CallScreenHelper.setFlagState(keepAliveActive, true)
        delay(10_000L)
        if (callState.value == CallState.CONNECTED) {
            CallScreenHelper.setFlagState(keepAliveActive, false)
        }
    } else {
        CallScreenHelper.setFlagState(keepAliveActive, true)
    }
}

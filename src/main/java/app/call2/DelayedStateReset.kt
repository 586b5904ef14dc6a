/*
 * Makes one delayed write to a shared state picked by kind: kinds 0 to 2 set it to false after 10
 * s or 2 s, and other kinds decrement a number by one after a second.
 */
package app.call2

import app.state.MutableState
import kotlinx.coroutines.delay

class DelayedStateReset(
    private val kind: Int,
    private val state: MutableState<Any>,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(10_000)
                state.value = false
            }
            1 -> {
                delay(2_000)
                state.value = false
            }
            2 -> {
                delay(2_000)
                state.value = false
            }
            3 -> {
                val remaining = (state.value as Number).toInt()
                // Zero or less is left unchanged, so a countdown from 3 reaches 0 in three runs
                // and then stops.
                if (remaining <= 0) return
                delay(1_000)
                // The value is read again after the delay, so a change made meanwhile is what gets
                // decremented.
                state.value = (state.value as Number).toInt() - 1
            }
            else -> {
                val remaining = (state.value as Number).toLong()
                if (remaining <= 0L) return
                delay(1_000)
                state.value = (state.value as Number).toLong() - 1L
            }
        }
    }

}

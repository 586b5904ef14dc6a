/*
 * Works through a snapshot of the pending voice queue, calling retryPendingVoice for each item
 * with video retries turned off. The online flag, the ready flag and the emptiness test are
 * checked once, before the loop starts.
 */
package app.chat

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.call.MessageManager
import app.chat.PendingVoiceMessage as MessageItem
import app.chat.ui.retryPendingVoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 依次重试队列中的待发送项，每项间隔 300ms
class SendQueueCoroutine(
    private val isOnline: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val queue: MutableState<List<MessageItem>>,
    private val preferences: SharedPreferences,
    private val prefsKey: String,
    private val pendingState: MutableState<Int>,
    private val isGroup: Boolean,
    private val manager: MessageManager,
    private val chatId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.sendQueued()
    }

    private suspend fun CoroutineScope.sendQueued() {
        if (!isOnline.value) return
        if (!isReady.value) return
        if (queue.value.isEmpty()) return
        // The loop walks a copy, so retryPendingVoice, which receives the queue state, may replace
        // queue.value without disturbing the iteration. Items added meanwhile wait for a later
        // run.
        val items = queue.value.toList()
        for (it in items) {
            retryPendingVoice(
                preferences,
                prefsKey,
                isOnline,
                isReady,
                pendingState,
                queue,
                isGroup,
                manager,
                chatId,
                it,
                alsoTryPendingVideos = false
            )
            // The pause also follows the last item, so a run over 3 items takes at least 900 ms.
            delay(300L)
        }
    }
}

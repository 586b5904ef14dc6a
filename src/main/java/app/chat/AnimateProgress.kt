/*
 * Runs a self-destruct countdown for one message, then a four-second shrink-and-fade, writing each
 * step into Compose states the caller observes. The timer comes from the manager's burnMessages
 * entry for this id when one exists, else from the message; a timer of zero or less skips both
 * phases.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.call.Message
import app.call.MessageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimateProgress(
    private val manager: MessageManager,
    private val message: Message,
    private val remainingSeconds: MutableState<Int>,
    private val isFadingOut: MutableState<Boolean>,
    private val alpha: MutableState<Float>,
    private val scale: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val id = message.id
        val burnMessage = manager.burnMessages[id]
        val burnTimer = if (burnMessage != null) burnMessage.burnTimer else message.burnTimer
        if (burnTimer <= 0) return
        
        // Countdown
        remainingSeconds.value = burnTimer
        while (remainingSeconds.value > 0) {
            delay(1000L)
            remainingSeconds.value = remainingSeconds.value - 1
        }
        
        // Fade out animation
        isFadingOut.value = true
        val startTime = System.currentTimeMillis()
        val duration = 4000
        while (System.currentTimeMillis() - startTime < duration) {
            // Progress is wall-clock time elapsed over 4000 ms, so a late frame skips ahead. At
            // 2000 ms progress is 0.5, giving alpha 0.5 and scale 0.65; scale heads toward 0.3,
            // not 0.
            val progress = (System.currentTimeMillis() - startTime).toFloat() / duration
            alpha.value = 1.0f - progress
            scale.value = 1.0f - (progress * 0.7f)
            delay(16L)
        }
    }
}

/*
 * Drives the once-a-second tick of a voice recording. Each tick increments the elapsed-seconds
 * state and shows a notice during the last five seconds. At 60 seconds it stops the recorder and
 * hands the clip to resumeVoiceUpload. The loop exits as soon as isRecording turns false, and
 * isStopping keeps a second stop-and-upload from starting while one is running.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.call.MessageManager
import app.chat.ui.readCount
import app.chat.ui.resumeVoiceUpload
import app.chat.ui.stopRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RecordingCountdown(
    private val isRecording: MutableState<Boolean>,
    private val countdownText: MutableState<String>,
    private val elapsedSeconds: MutableState<Int>,
    private val isStopping: MutableState<Boolean>,
    private val recorderState: MutableState<Boolean>,
    private val recordingState: MutableState<Boolean>,
    private val sendingState: MutableState<Boolean>,
    private val sendResultState: MutableState<Boolean>,
    private val sendErrorState: MutableState<Boolean>,
    private val context: Context,
    private val prefsKey: String,
    private val preferences: SharedPreferences,
    private val pendingState: MutableState<Any>,
    private val isGroup: Boolean,
    private val manager: MessageManager,
    private val chatId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.runCountdown()
    }

    // 录音满 60 秒自动结束，最后 5 秒显示倒计时提示
    private suspend fun CoroutineScope.runCountdown() {
        if (!isRecording.value) {
            countdownText.value = ""
            return
        }
        countdownText.value = ""
        if (!isRecording.value) return
        // The first increment comes one second after start, so elapsed reads 1 only after a full
        // second of recording.
        delay(1000L)
        while (true) {
            if (!isRecording.value) break
            elapsedSeconds.value = readCount(elapsedSeconds) + 1
            val delta = 60 - elapsedSeconds.value
            countdownText.value =
                if (1 <= delta && delta < 6) "录音将在${delta}秒后自动结束" else ""
            // Using >= also ends the loop if elapsed is already past 60, not just at exactly 60.
            if (elapsedSeconds.value >= 60) {
                if (!isStopping.value) {
                    isStopping.value = true
                    stopRecording(recorderState, isRecording, recordingState)
                    resumeVoiceUpload(
                        sendingState,
                        sendResultState,
                        sendErrorState,
                        elapsedSeconds,
                        context,
                        prefsKey,
                        preferences,
                        countdownText,
                        pendingState,
                        recordingState,
                        isGroup,
                        manager,
                        chatId
                    )
                    // The flag is cleared only after resumeVoiceUpload returns. Any countdown
                    // reaching 60 meanwhile sees it set and skips its own stop.
                    isStopping.value = false
                }
                break
            }
            if (!isRecording.value) break
            delay(1000L)
        }
    }
}

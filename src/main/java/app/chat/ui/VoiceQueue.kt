/*
 * Each function forwards its arguments, in the same order, to the matching ChatScreenKt function
 * and returns that function's result unchanged. The only work done here is casting every Compose
 * MutableState argument to i0.t0_2. A state of any other type fails at that cast with a
 * ClassCastException before ChatScreenKt runs.
 */
package app.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.call.MessageManager
import app.chat.PendingVoiceMessage

// The names under which RecordingCountdown.kt and SendQueueCoroutine.kt call ChatScreenKt's voice
// steps (ChatScreenKt.readInt, stopVoiceRecording, sendRecordedVoice, resendPendingVoice). The
// states they pass are the chat screen's states, which are i0.t0_2 as well.

fun readCount(state: MutableState<Int>): Int = ChatScreenKt.readInt(state as i0.t0_2)

/**
 * The three states go through in the order recorder, recording, error. Since all share the type
 * MutableState<*>, passing them in a different order would still compile.
 */
fun stopRecording(recorderState: MutableState<*>, recordingState: MutableState<*>, errorState: MutableState<*>) =
    ChatScreenKt.stopVoiceRecording(recorderState as i0.t0_2, recordingState as i0.t0_2, errorState as i0.t0_2)

/**
 * The order of the parameters here matches sendRecordedVoice exactly. Because the states are all
 * MutableState<*>, swapping two of them here would silently hand the wrong state to ChatScreenKt.
 */
fun resumeVoiceUpload(
    fileState: MutableState<*>,
    onlineState: MutableState<*>,
    connectionState: MutableState<*>,
    secondsState: MutableState<*>,
    context: Context,
    chatId: String,
    preferences: SharedPreferences,
    statusTextState: MutableState<*>,
    pendingState: MutableState<*>,
    errorState: MutableState<*>,
    isGroup: Boolean,
    manager: MessageManager,
    groupId: String,
) = ChatScreenKt.sendRecordedVoice(
    fileState as i0.t0_2, onlineState as i0.t0_2, connectionState as i0.t0_2, secondsState as i0.t0_2, context,
    chatId, preferences, statusTextState as i0.t0_2, pendingState as i0.t0_2, errorState as i0.t0_2, isGroup, manager,
    groupId,
)

/**
 * The SharedPreferences, the chat id, the group flag, the manager, the pending message and
 * alsoTryPendingVideos go through without casts. Only the four states are cast.
 */
fun retryPendingVoice(
    preferences: SharedPreferences,
    chatId: String,
    onlineState: MutableState<*>,
    connectionState: MutableState<*>,
    errorState: MutableState<*>,
    pendingState: MutableState<*>,
    isGroup: Boolean,
    manager: MessageManager,
    groupId: String,
    pending: PendingVoiceMessage,
    alsoTryPendingVideos: Boolean,
) = ChatScreenKt.resendPendingVoice(
    preferences, chatId, onlineState as i0.t0_2, connectionState as i0.t0_2, errorState as i0.t0_2,
    pendingState as i0.t0_2, isGroup, manager, groupId, pending, alsoTryPendingVideos,
)

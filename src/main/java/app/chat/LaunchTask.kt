/*
 * Installs one of two pointer gesture detectors on the scope it is invoked with, handing both
 * float states to the handlers built here.
 */
package app.chat

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.input.TransformAction

// mode 为 0 时处理拖动手势，否则处理变换手势
class GestureTask(
    private val gestureState: MutableState<Float>,
    private val targetState: MutableState<Float>,
    private val mode: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Any mode other than 0, negatives included, selects transform handling.
        when (mode) {
            // Drag end and drag cancel both go through StateAction on gestureState, with different
            // codes. detectDragGestures keeps listening until its coroutine is cancelled, so
            // invoke does not return while gestures are watched.
            0 -> scope.detectDragGestures(
                onDragEnd = StateAction(25, gestureState),
                onDragCancel = StateAction(26, gestureState),
                onDrag = DragAction(gestureState, targetState, 5)
            )
            else -> scope.detectTransformGestures(
                onGesture = TransformAction(gestureState, 1, targetState)
            )
        }
    }
}

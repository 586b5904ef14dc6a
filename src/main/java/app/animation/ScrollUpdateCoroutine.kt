/*
 * Reads events from the owner's `eventChannel`. A `FlingEvent` starts a drag through
 * `owner.dragHandler`, during which `OffsetEvent` deltas are applied along the owner's
 * orientation. A `DragEvent` or `StopEvent` ends the drag and is handed back to the owner. A
 * shared `Ref.ObjectRef` carries the current event between `processEvents` and the drag lambda, so
 * the ending event is still readable after `drag` returns.
 */
package app.animation

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 从 [ScrollController] 的事件通道中读取事件并分发给它。
 */
internal class ScrollUpdateCoroutine(private val owner: ScrollController) {

    /**
     * 拖动过程中持续应用偏移事件，直到收到 [DragEvent] 或 [StopEvent]。
     * 最后收到的事件保存在 [eventRef] 中。
     */
    suspend fun forwardDragDeltas(eventRef: Ref.ObjectRef<Any?>, deltaScope: DeltaScope) {
        while (true) {
            val event = eventRef.element
            if (event is DragEvent || event is StopEvent) {
                break
            }

            // Events of any other type are ignored and the next one is received.
            val offsetEvent = event as? OffsetEvent
            if (offsetEvent != null) {
                val delta = offsetEvent.delta
                // A vertical orientation uses the y component, and any other orientation uses x.
                deltaScope.applyDelta(
                    if (owner.orientation == SessionChannel.Vertical) delta.y else delta.x
                )
            }

            eventRef.element = owner.eventChannel.receive()
        }
    }

    /**
     * 在 [scope] 活跃期间循环处理事件：收到 [FlingEvent] 后进入拖动，
     * 拖动结束时按最后的事件通知 [owner]；被取消时按停止处理。
     */
    suspend fun processEvents(scope: CoroutineScope) {
        while (scope.isActive) {
            val eventRef = Ref.ObjectRef<Any?>()
            eventRef.element = owner.eventChannel.receive()

            val startEvent = eventRef.element
            // Events that arrive outside a drag and are not flings are dropped.
            if (startEvent !is FlingEvent) {
                continue
            }
            owner.handleFlingEvent(scope, startEvent)

            try {
                owner.dragHandler.drag { forwardDragDeltas(eventRef, this) }

                val endEvent = eventRef.element
                if (endEvent is DragEvent) {
                    owner.handleDragEvent(scope, endEvent)
                } else if (endEvent is StopEvent) {
                    owner.handleStopEvent(scope)
                }
            } catch (e: CancellationException) {
                // A cancelled drag is reported as a stop and not rethrown. The loop then ends only
                // once `scope` is no longer active.
                owner.handleStopEvent(scope)
            }
        }
    }
}

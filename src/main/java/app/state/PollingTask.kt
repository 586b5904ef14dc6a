/*
 * Kind 0 waits through Coroutines.delay and then calls its target with System.nanoTime. Kind 1
 * runs a GestureNode's handler, and kind 2 builds the registration-mode URL from AppSettings and
 * runs a block on DispatcherPool.background. Kind 3 locks a LockHolder's mutex, kind 4 waits for
 * one frame and then dismisses an overlay, and any other kind resets a ScrollTimeout's scroll
 * position and item cache. invoke always goes through create, which makes a new instance with the
 * same kind and target, and then runs invokeSuspend on that instance. Kinds 0 to 4 suspend at most
 * once, using label 0 for the first run and label 1 for the resume.
 */
package app.state

import app.chat.ui.AppSettings
import app.chat.ui.ResultUtils
import app.timeout.ScrollTimeout
import async.Coroutines
import async.DispatcherPool
import app.voice2.VoiceChangerAudioSource
import base.VoidResult
import continuation.Completion
import coroutine.SuspendBlock
import functions.Callable1
import functions.Callable2
import input.GestureNode
import intrinsics.SuspendMarker
import layout.EmptyLayout
import overlay.LockHolder
import overlay.OverlayImpl
import overlay.OverlayState

/**
 * Several small suspend blocks sharing one class; [kind] selects the body.
 */
class PollingTask : SuspendBlock, Callable2 {
    /**
     * Fixed per instance and read by invoke, create and invokeSuspend. Each of 0 to 4 picks its
     * own body, and every other value runs the scroll-reset body.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?

    // Resume point of the state machine; for kind 5 it holds the item index instead.
    @JvmField var label: Int = 0

    constructor(scrollTimeout: ScrollTimeout, index: Int, completion: Completion?) : super(2, completion) {
        kind = 5
        target = scrollTimeout
        label = index
    }

    constructor(target: Any?, completion: Completion?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each call runs a fresh copy from create, so this instance's label is never advanced and it
     * can be invoked again. Kinds 0 to 4 return whatever invokeSuspend returns, including the
     * suspended marker. The scroll-reset body's result is dropped and VoidResult is returned
     * instead.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                return (create(completion as Completion, scope) as PollingTask).invokeSuspend(VoidResult.INSTANCE)
            }
            1 -> {
                return (create(completion as Completion, scope) as PollingTask).invokeSuspend(VoidResult.INSTANCE)
            }
            2 -> {
                return (create(completion as Completion, scope) as PollingTask).invokeSuspend(VoidResult.INSTANCE)
            }
            3 -> {
                return (create(completion as Completion, scope) as PollingTask).invokeSuspend(VoidResult.INSTANCE)
            }
            4 -> {
                return (create(completion as Completion, scope) as PollingTask).invokeSuspend(VoidResult.INSTANCE)
            }
            else -> {
                val task = create(completion as Completion, scope) as PollingTask
                val unit = VoidResult.INSTANCE
                task.invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Copies kind and target into a new instance at label 0. The scroll-reset kind is the
     * exception: there label carries the index and is copied along.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (kind) {
            0 -> PollingTask(target, completion, 0)
            1 -> PollingTask(target, completion, 1)
            2 -> PollingTask(target, completion, 2)
            3 -> PollingTask(target, completion, 3)
            4 -> PollingTask(target, completion, 4)
            else -> PollingTask(target as ScrollTimeout, label, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    // label is set to 1 first, so a resume after the delay goes straight to the
                    // callback.
                    val outcome = Coroutines.delay(16L, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val callback = target as Callable1
                // The time is read after the wait on either path, and the callback's return value
                // becomes this block's result.
                val nanoTime = System.nanoTime()
                return callback.invoke(nanoTime)
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val node = target as GestureNode
                    val handler = node.handler
                    this.label = 1
                    // The handler gets the node and this block as its continuation. The block ends
                    // with VoidResult once the handler completes, whether it suspended or not.
                    val outcome = handler.invoke(node, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            2 -> {
                // Unlike the other kinds, this one returns the value a resume at label 1 brings in
                // as its own result, after the failure check.
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val settings = target as AppSettings
                    this.label = 1
                    // settings.baseUrl must be a String or the cast throws. The path is appended
                    // directly after whatever normalizeBaseUrl returns.
                    val url = AppSettings.normalizeBaseUrl(settings.baseUrl as String) + "/api/auth/registration-mode"
                    // The URL and settings go to a block run by Coroutines.withContext on
                    // DispatcherPool.background. Its result, or the suspended marker, is returned
                    // as is.
                    outcome = Coroutines.withContext(
                        DispatcherPool.background,
                        androidx.lifecycle.n_2(url, settings, null, 10),
                        this,
                    )
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mutex = (target as LockHolder).mutex
                    this.label = 1
                    // Locks with a null owner. The body returns VoidResult as soon as the lock is
                    // held and does not release it here.
                    val outcome = mutex.lock(null, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    val context = this.context
                    // Wait for the next frame of the context's frame clock.
                    val outcome = FrameClockLookup.frameClock(context).withFrame(FrameTick(1), this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Dismissal happens only after the frame wait, and only when an overlay is set.
                // The cast makes a non-OverlayImpl overlay throw ClassCastException.
                val overlay = (target as OverlayState).overlay
                if (overlay != null) {
                    (overlay as OverlayImpl).dismiss()
                }
                return VoidResult.INSTANCE
            }
            else -> {
                // Runs to completion without suspending, so there is no resume branch.
                ResultUtils.throwOnFailure(result)
                val scrollTimeout = target as ScrollTimeout
                val index = this.label
                val position = scrollTimeout.scrollPosition
                // The index saved in label by the ScrollTimeout constructor goes to
                // scrollPosition.update together with 0, and lastKey is cleared.
                position.update(index, 0)
                position.lastKey = null
                val cache: VoiceChangerAudioSource = scrollTimeout.itemCache
                (cache.entries as LinkedHashMap<*, *>).clear()
                cache.layout = EmptyLayout.EMPTY
                val remeasurement = scrollTimeout.remeasurement
                // A remeasure is forced only when a remeasurement is attached.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return VoidResult.INSTANCE
            }
        }
    }
}

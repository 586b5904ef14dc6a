/*
 * Drives a LazyGridItemSpan through a hand-written suspend state machine in which the local step
 * picks the phase. Step 0 waits for readiness. Step 1 hands the working collections to
 * FrameApplyBlock through the clock's withFrame when the owner reports a pending flush. Step 2
 * empties the owner's pendingMap and pendingValues into entry and state pairs. The lists, sets and
 * identity caches are allocated once and live in locals while running; before each suspension
 * point they are copied into fields with the clock and the next label. owner.lock guards the
 * owner's queues and its waiter slot, and invoke starts a fresh collector bound to the given frame
 * clock.
 */
package app.state

import app.chat.ui.ContinuationUtils
import app.chat.ui.ResultUtils
import async.CancellableResumer
import base.Tuple
import base.VoidResult
import collect.CollectionUtils
import collect.EmptyItems
import collection.IdentitySet
import continuation.Completion
import coroutine.SuspendBlock
import effects.FrameApplyBlock
import functions.Callable3
import intrinsics.SuspendMarker

/**
 * Endless loop: waits until [owner] is ready, applies the pending work on the
 * next frame of the frame clock, then drains the owner's pending entries.
 */
class FlushCollector(
    @JvmField val owner: LazyGridItemSpan,
    completion: Completion?,
) : SuspendBlock(3, completion), Callable3 {
    /**
     * Working collections kept across suspensions: each is allocated on the first run, and the
     * same instance is restored on every resume and handed to FrameApplyBlock, so their contents
     * carry over from frame to frame.
     */
    @JvmField var pendingItems: MutableList<Any?>? = null
    @JvmField var pendingKeys: MutableList<Any?>? = null
    @JvmField var pendingEntries: MutableList<Any?>? = null
    @JvmField var seenKeys: MutableSet<Any?>? = null
    @JvmField var seenEntries: MutableSet<Any?>? = null
    @JvmField var keyCache: IdentitySet? = null
    @JvmField var entryCache: IdentitySet? = null

    // Resume point of the state machine.
    @JvmField var label: Int = 0
    /**
     * Set by invoke before the first run; label 0 reads it once, and every suspension writes it
     * back so that step 1 can still reach the clock after a resume.
     */
    @JvmField var frameClock: FrameClock? = null

    companion object {
        /**
         * Empties all seven collections the loop keeps, which leaves them as they are right after
         * allocation at label 0.
         */
        @JvmStatic
        fun clearAll(
            items: MutableList<*>,
            keys: MutableList<*>,
            entries: MutableList<*>,
            seenKeys: MutableSet<*>,
            seenEntries: MutableSet<*>,
            keyCache: IdentitySet,
            entryCache: IdentitySet,
        ) {
            items.clear()
            keys.clear()
            entries.clear()
            seenKeys.clear()
            seenEntries.clear()
            keyCache.clear()
            entryCache.clear()
        }

        /**
         * items is cleared first, so afterwards it holds only this drain. The copy and
         * owner.queuedItems.clear() both run inside owner.lock, so another holder of that lock
         * cannot add an item between copying and clearing. Each element is cast to
         * CompositionEntry, and a queued element of another type throws ClassCastException partway
         * through the copy.
         */
        @JvmStatic
        fun drainInto(items: MutableList<Any?>, owner: LazyGridItemSpan) {
            items.clear()
            synchronized(owner.lock) {
                val queued = owner.queuedItems
                val size = queued.size
                for (index in 0 until size) {
                    items.add(queued[index] as CompositionEntry)
                }
                owner.queuedItems.clear()
            }
        }
    }

    /**
     * label records where the last suspension happened, and step is where the loop picks up. A
     * fresh run (label 0) starts waiting at step 0. A resume at label 1 means the wait finished,
     * so it goes to step 1. A resume at label 2 means withFrame returned, so it goes to step 2.
     * Each of the three paths passes result to ResultUtils.throwOnFailure before continuing.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        var entryCache: IdentitySet? = null
        var items: MutableList<Any?>? = null
        var keys: MutableList<Any?>? = null
        var entries: MutableList<Any?>? = null
        // Step 1 reads the frame-prefixed locals while steps 0 and 2 continue from the plain ones,
        // so each move into or out of step 1 copies one group into the other.
        var frameKeys: MutableList<Any?>? = null
        var frameItems: MutableList<Any?>? = null
        var frameEntries: MutableList<Any?>? = null
        var frameEntryCache: IdentitySet? = null
        val seenEntries: MutableSet<Any?>?
        val seenKeys: MutableSet<Any?>?
        val keyCache: IdentitySet?
        val clock: FrameClock?
        var step: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // The loop only ever stores labels 1 and 2, so any other non-zero label lands
                    // here, which hands the message to org.webrtc.f_2.q and returns null.
                    org.webrtc.f_2.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                entryCache = this.entryCache
                keyCache = this.keyCache
                seenEntries = this.seenEntries
                seenKeys = this.seenKeys
                entries = pendingEntries
                keys = pendingKeys
                items = pendingItems
                clock = frameClock
                ResultUtils.throwOnFailure(result)
                step = 2
            } else {
                frameEntryCache = this.entryCache
                keyCache = this.keyCache
                seenEntries = this.seenEntries
                seenKeys = this.seenKeys
                frameEntries = pendingEntries
                frameKeys = pendingKeys
                frameItems = pendingItems
                clock = frameClock
                ResultUtils.throwOnFailure(result)
                step = 1
            }
        } else {
            ResultUtils.throwOnFailure(result)
            clock = frameClock
            items = ArrayList()
            keys = ArrayList()
            entries = ArrayList()
            seenKeys = LinkedHashSet()
            seenEntries = LinkedHashSet()
            keyCache = IdentitySet()
            entryCache = IdentitySet()
            step = 0
        }
        loop@ while (true) {
            when (step) {
                0 -> {
                    synchronized(owner.lock) {}
                    val host = owner
                    // All state is saved and label set to 1 before the possible suspension, so a
                    // resume restores these same collections and continues at step 1.
                    frameClock = clock
                    pendingItems = items
                    pendingKeys = keys
                    pendingEntries = entries
                    this.seenKeys = seenKeys
                    this.seenEntries = seenEntries
                    this.keyCache = keyCache
                    this.entryCache = entryCache
                    this.label = 1
                    var outcome: Any?
                    if (!host.isReady()) {
                        // Park until the owner has work; the owner resumes the waiter.
                        val resumer = CancellableResumer(1, ContinuationUtils.intercepted(this))
                        resumer.initCancellability()
                        var toResume: CancellableResumer?
                        synchronized(host.lock) {
                            if (host.isReady()) {
                                toResume = resumer
                            } else {
                                host.waiter = resumer
                                toResume = null
                            }
                        }
                        if (toResume != null) {
                            toResume!!.resumeWith(VoidResult.INSTANCE)
                        }
                        // Any result other than the suspended marker means the wait already
                        // finished, and it is normalised to VoidResult. Only the marker makes the
                        // loop break and return it.
                        outcome = resumer.getResult()
                        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) {
                            outcome = VoidResult.INSTANCE
                        }
                    } else {
                        outcome = VoidResult.INSTANCE
                    }
                    if (outcome === suspended) {
                        break@loop
                    }
                    frameKeys = keys
                    frameItems = items
                    frameEntries = entries
                    frameEntryCache = entryCache
                    step = 1
                    continue@loop
                }
                1 -> {
                    // With no pending flush, the loop goes back to step 0 without asking the clock
                    // for a frame, so it waits for readiness again.
                    if (LazyGridItemSpan.hasPendingFlush(owner)) {
                        val applyBlock = FrameApplyBlock(
                            owner, keyCache, frameEntryCache, frameItems, frameKeys,
                            seenKeys, frameEntries, seenEntries, 1,
                        )
                        frameClock = clock
                        pendingItems = frameItems
                        pendingKeys = frameKeys
                        pendingEntries = frameEntries
                        this.seenKeys = seenKeys
                        this.seenEntries = seenEntries
                        this.keyCache = keyCache
                        this.entryCache = frameEntryCache
                        this.label = 2
                        // clock comes from frameClock, so a collector run without invoke setting
                        // it fails here with a NullPointerException. If withFrame completes
                        // without suspending, the loop drains at once; otherwise the resume at
                        // label 2 lands in step 2.
                        if (clock!!.withFrame(applyBlock, this) === suspended) {
                            break@loop
                        }
                        items = frameItems
                        keys = frameKeys
                        entryCache = frameEntryCache
                        entries = frameEntries
                        step = 2
                        continue@loop
                    }
                    items = frameItems
                    keys = frameKeys
                    entryCache = frameEntryCache
                    entries = frameEntries
                    step = 0
                    continue@loop
                }
                else -> {
                    val host = owner
                    // Flatten the pending groups into (entry, state) pairs under the lock.
                    val drained: List<Any?> = synchronized(host.lock) {
                        // When pendingMap is empty, EmptyItems.INSTANCE is used and pendingValues
                        // is left untouched. Otherwise both maps are cleared inside the same lock,
                        // so a group and its values leave together.
                        if (host.pendingMap.isNotEmpty()) {
                            val groups = host.pendingMap.values
                            val flattened = ArrayList<Any?>()
                            for (group in groups) {
                                CollectionUtils.addAll(flattened, group)
                            }
                            host.pendingMap.clear()
                            val pairs = ArrayList<Any?>(flattened.size)
                            val size = flattened.size
                            for (index in 0 until size) {
                                val entry = flattened[index] as CompositionEntry
                                val value = host.pendingValues[entry]
                                pairs.add(Tuple(entry, value))
                            }
                            host.pendingValues.clear()
                            pairs
                        } else {
                            EmptyItems.INSTANCE
                        }
                    }
                    val size = drained.size
                    for (index in 0 until size) {
                        val pair = drained[index] as Tuple
                        val entry = pair.first as CompositionEntry
                        val state = pair.second as EntryState
                    }
                    // After draining, the loop always returns to step 0, so every flush is
                    // followed by another wait for readiness.
                    step = 0
                    continue@loop
                }
            }
        }
        return suspended
    }

    /**
     * Starts a new collector for the same owner rather than running this one, so this instance
     * keeps label 0. The clock is set before invokeSuspend because label 0 reads frameClock on
     * entry. A clock argument that isn't a FrameClock throws ClassCastException.
     */
    override fun invoke(scope: Any?, clock: Any?, completion: Any?): Any? {
        val frameClock = clock as FrameClock
        val continuation = completion as Completion
        val block = FlushCollector(owner, continuation)
        block.frameClock = frameClock
        block.invokeSuspend(VoidResult.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}

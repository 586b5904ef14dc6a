package ui.scroll

import app.state.o0_2
import app.state.q_2
import app.voice2.u3_2
import app.chat.ui.xe
import o1.d0_2
import q8.e_2
import r.e1_2
import app.animation.i1_2

class ScrollableController(
    initialIndex: Int,
    initialOffset: Int
) : i1_2 {

    companion object {
        val SAVER = xe.a(
            w.i_2.i,
            w.r_2.j
        )
    }

    var pendingDelta = 0f
    var lastIndex = 0
    var scrollInProgress = false
    var layoutDensity: d0_2? = null


    val pageState = v.r_2(initialIndex, initialOffset, 1)

    val offsetState = q_2.K(w.a_2.a, o0_2.j)

    val flingState = t.k_2()

    val scrollValue = q_2.H(0)

    var reverseDirection = true

    /**
     * This controller is passed while it is still being constructed, so properties declared below
     * this line are not yet initialized here.
     */
    val dragState = s.i_2(s0.v_2(4, this))

    val enabled = true

    var lastStep = -1

    /**
     * Starts from an array of 16 null slots.
     */
    val deltaQueue = k0.h_2(arrayOfNulls<x.w_2>(16))

    val motionHelper = v.t_2(this, 1)

    val animationState = x.b_2()

    val visibleRange =
        q_2.K(w.r_2.k, o0_2.j)

    val scrollerInfo = u3_2()

    val velocityTracker = j1.h_2(2)

    val overscrollState = x.v_2()

    /**
     * Both scroll flags start false, so a() and b() report no room to scroll until they are
     * updated.
     */
    val canScrollBackwardState = q_2.K(false, o0_2.j)

    val canScrollForwardState = q_2.K(false, o0_2.j)

    override fun a(): Boolean {
        return canScrollBackwardState.value
    }

    override fun b(): Boolean {
        return canScrollForwardState.value
    }

    override fun c(): Boolean {
        return dragState.c()
    }

    val flingBehavior = s2.a_2(8, false)

    init {
        // Start the item tracker with empty collections
        scrollerInfo.a = LinkedHashMap()
        scrollerInfo.b = x.p_2.f
        scrollerInfo.c = LinkedHashSet()
        scrollerInfo.d = ArrayList()
        scrollerInfo.e = ArrayList()
        scrollerInfo.f = ArrayList()
        scrollerInfo.g_2 = ArrayList()
    }

    override fun d(delta: Float): Float {
        return dragState.d(delta)
    }

    override suspend fun e(
        scrollPriority: e1_2,
        block: e_2<*, *, *>
    ) {
        // animationState.f() always runs before the block is handed to dragState.
        animationState.f()
        dragState.e(scrollPriority, block)
    }
}

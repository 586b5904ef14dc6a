/*
 * Keeps one payload in value, tagged by an integer type, and implements several interfaces over
 * it: content info and its builder, menu popup callbacks, a flow backed by a block, a one-way
 * binder call, reflective instance creation, parcel writes and view helpers. Each constructor
 * fixes type and what value holds. Each method casts value to the type it needs without checking,
 * so a method called on a holder built for another role throws ClassCastException, except where
 * the cast is nullable and value is null.
 */
package compat

import android.animation.Animator
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import i0.o0_2
import i0.z1_2
import android.os.CancellationSignal.OnCancelListener as g2_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext
import app.chat.ui.pa
import app.chat.ui2.h7_2

class ValueHolder : a6.a_2, b3.d, c7.o_2, a5.h_2, kotlinx.coroutines.flow.Flow<Any?>, f3.d, f3.f_2, g2_2 {
    @JvmField
    val type: Int
    @JvmField
    var value: Any? = null

    /**
     * Type 25. On API 30 and above value is an f3.w_2 with its h set to the view; below that it is
     * a nested type-24 holder around the view.
     */
    constructor(drawable: View) {
        this.type = 25
        if (Build.VERSION.SDK_INT >= 30) {
            val builder = f3.w_2(24, drawable)
            builder.h = drawable
            this.value = builder
        } else {
            this.value = ValueHolder(type = 24, value = drawable)
        }
    }

    /**
     * Type 26 gets a g3.k_2 on API 26 and above, otherwise an f0_2, both given this holder; every
     * other type starts with an empty WeakHashMap.
     */
    constructor(type: Int) {
        this.type = type
        when (this.type) {
            26 -> {
                this.value = if (Build.VERSION.SDK_INT >= 26) {
                    g3.k_2(this)
                } else {
                    androidx.compose.ui.platform.f0_2(this)
                }
            }

            else -> {
                this.value = WeakHashMap<Any, Any>()
            }
        }
    }

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    constructor(type: Int, commentId: Boolean) {
        this.type = type
    }

    constructor(block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit) {
        this.type = 20
        this.value = block
    }

    constructor(data: ClipData, source: Int) {
        this.type = 22
        this.value = androidx.compose.ui.platform.l_2.e(data, source)
    }

    constructor(info: ContentInfo) {
        this.type = 23
        this.value = info
    }

    override fun d(): Int {
        return (this.value as ContentInfo).flags
    }

    override fun a(): ClipData {
        return (this.value as ContentInfo).clip
    }

    override fun f(): ContentInfo {
        return this.value as ContentInfo
    }

    /**
     * Clears every pending callback on handler k, since a null token matches all. Then, if menu is
     * found in m, it posts i.e_2 with the following entry at uptime plus 200 ms, tokened with menu
     * so g can cancel it. With three entries and menu at index 2, nextItemIndex equals size, so
     * nextItem is null.
     */
    override fun c(menu: i.m_2, item: i.p_2) {
        val menuPopup = this.value as i.g
        menuPopup.k.removeCallbacksAndMessages(null)
        val indexOfFirst = menuPopup.m.indexOfFirst {
            (it as i.f_2).b === menu
        }
        if (indexOfFirst != -1) {
            val nextItemIndex = indexOfFirst + 1
            val nextItem: i.f_2? = if (nextItemIndex < menuPopup.m.size) menuPopup.m[nextItemIndex] as i.f_2 else null
            menuPopup.k.postAtTime(
                i.e_2(this, nextItem, item, menu),
                menu,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    override fun g(menu: i.m_2, item: MenuItem?) {
        (this.value as i.g).k.removeCallbacksAndMessages(menu)
    }

    /**
     * The block runs with an e9.r_2, wrapping collector and the caller's context, as receiver; k()
     * sits in finally, so it also runs when the block throws or is cancelled.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val concurrentContext = e9.r_2(collector, coroutineContext)
        try {
            (this.value as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit).invoke(concurrentContext)
        } finally {
            concurrentContext.k()
        }
    }

    override fun setExtras(bundle: Bundle) {
        androidx.compose.ui.platform.l_2.w(this.value as ContentInfo.Builder, bundle)
    }

    override fun h(uri: Uri) {
        androidx.compose.ui.platform.l_2.v(this.value as ContentInfo.Builder, uri)
    }

    override fun i(): Int {
        return (this.value as ContentInfo).source
    }

    /**
     * Sends code 1 with no reply parcel and flag 1, the one-way binder flag. The parcel is
     * recycled even if transact throws, and taskSource.b(null) is reached only after transact
     * returns.
     */
    override fun accept(obj1: Any, obj2: Any) {
        val client = obj1 as d5.d
        val taskSource = obj2 as t5.i_2
        val service = client.q() as d5.a_2
        val parcelableAccessBlockingOperation = this.value as b5.l_2
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(service.c)
        l5.c_2.c(obtain, parcelableAccessBlockingOperation)
        try {
            service.b.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        taskSource.b(null)
    }

    /**
     * Wraps the built ContentInfo in a new type-23 holder, so d, a, f and i work on it.
     */
    override fun build(): f3.g {
        return f3.g(ValueHolder((this.value as ContentInfo.Builder).build()))
    }

    override fun j(flags: Int) {
        androidx.compose.ui.platform.l_2.u(this.value as ContentInfo.Builder, flags)
    }

    /**
     * Type 14 expects a Class and delegates to c7.t_2.a.a, wrapping any Exception in a
     * RuntimeException that names the class. Every other type expects a no-args Constructor;
     * InstantiationException is rethrown, while the other two failures go to org.webrtc.f_2.k.
     */
    override fun k(): Any? {
        if (this.type != 14) {
            val c = this.value as Constructor<*>
            var arg1: Any? = null
            try {
                arg1 = c.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + f7.c_2.b(
                        c
                    ) + "' with no args", e
                )
            } catch (e2: InvocationTargetException) {
                org.webrtc.f_2.k(
                    "Failed to invoke constructor '" + f7.c_2.b(
                        c
                    ) + "' with no args", e2.cause
                )
            } catch (e3: IllegalAccessException) {
                val lockOnGetVariable: pa = f7.c_2.a
                org.webrtc.f_2.k(
                    "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e3
                )
            }
            return arg1
        }
        val c2 = this.value as Class<*>
        try {
            return c7.t_2.a.a(c2)
        } catch (e4: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + c2 + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e4
            )
        }
    }

    override fun toString(): String {
        return if (this.type != 23) {
            super.toString()
        } else {
            "ContentInfoCompat{" + this.value + "}"
        }
    }

    fun getPlaceholder(viewId: Int): g3.j_2? {
        return null
    }

    fun hideKeyboard() {
        val view = this.value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The tag byte is 0, 1 or 2 for g2.k_2.b(v) equal to 0L, 4294967296L or 8589934592L, and 0
     * otherwise. The float c(v) follows whenever b(v) is not 0L, so 4294967296L writes byte 1 and
     * then the float.
     */
    fun writeEncodedValue(v: Long) {
        val d = g2.k_2.b(v)
        val y = if (g2.l_2.a(d, 0L)) {
            0
        } else if (g2.l_2.a(d, 4294967296L)) {
            1
        } else if (g2.l_2.a(d, 8589934592L)) {
            2
        } else {
            0
        }
        writeByteValue(y.toByte())
        if (!g2.l_2.a(g2.k_2.b(v), 0L)) {
            writeFloatValue(g2.k_2.c(v))
        }
    }

    fun writeFloatValue(f: Float) {
        (this.value as Parcel).writeFloat(f)
    }

    fun getFallback(viewId: Int): g3.j_2? {
        return null
    }

    fun noOp() {
    }

    fun handleCommand(viewId: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun refreshFragment() {
        (this.value as androidx.fragment.app.q_2).i.J()
    }

    /**
     * Shifts E() by (d(v), e(v)), calls e(), then shifts back, leaving no net shift; for d=5, e=-3
     * it calls h(5,-3), e(), h(-5,3).
     */
    fun translateBy(v: Long) {
        val stateInfo = (this.value as a2.l_2).E()
        stateInfo.h(y0.c_2.d(v), y0.c_2.e(v))
        stateInfo.e()
        stateInfo.h(-y0.c_2.d(v), -y0.c_2.e(v))
    }

    /**
     * If emojiCompat.b() returns 1, c2.i_2(true) is returned at once. Otherwise a state starting
     * at false is returned, after a c2.f_2 holding it and this holder is registered via g.
     */
    fun createEmojiState(): z1_2 {
        val emojiCompat = androidx.emoji2.text.j_2.a()
        if (emojiCompat.b() == 1) {
            return c2.i_2(true)
        }
        val loadedState = i0.q_2.K(false, o0_2.j)
        emojiCompat.g(c2.f_2(loadedState, this))
        return loadedState
    }

    /**
     * Type 4 ends an Animator; any other type treats value as a k0_2 and calls a().
     */
    override fun onCancel() {
        when (this.type) {
            4 -> {
                (this.value as Animator).end()
            }
            else -> {
                (this.value as androidx.fragment.app.k0_2).a()
            }
        }
    }

    fun writeByteValue(b: Byte) {
        (this.value as Parcel).writeByte(b)
    }

    /**
     * Subtracts verticalCoupled + x from F()'s d and overflow + y from its b; M and h(x, y) run
     * only if both stay at or above zero. With d=100, b=50, x=10, verticalCoupled=5, y=20,
     * overflow=40 the result is (85, -10), so f_2.o is called instead.
     */
    fun applyDragDelta(x: Float, y: Float, verticalCoupled: Float, overflow: Float) {
        val sheetState = this.value as a2.l_2
        val snapPointPos = sheetState.E()
        val update = h7_2.a(y0.f_2.d(sheetState.F()) - (verticalCoupled + x), y0.f_2.b(sheetState.F()) - (overflow + y))
        if (y0.f_2.d(update) >= 0.0f && y0.f_2.b(update) >= 0.0f) {
            sheetState.M(update)
            snapPointPos.h(x, y)
        } else {
            org.webrtc.f_2.o("Width and height must be greater than or equal to zero")
        }
    }

    /**
     * An edit-mode or text-editor view takes focus itself. Otherwise the root's focused view is
     * the target, or failing that the root's android.R.id.content. a2.d0_2(10, target) is posted
     * only if the target has window focus.
     */
    fun requestFocusOnView() {
        val view = this.value as View?
        if (view != null) {
            var findFocus: View?
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                findFocus = view
            } else {
                findFocus = view.rootView.findFocus()
            }
            val target =
                (if (findFocus == null) view.rootView.findViewById<View>(android.R.id.content) else findFocus)
            if (target != null && target.hasWindowFocus()) {
                target.post(a2.d0_2(10, target))
            }
        }
    }
}

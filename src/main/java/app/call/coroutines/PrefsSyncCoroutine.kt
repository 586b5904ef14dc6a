/*
 * Runs one of three suspend actions, chosen by the constructor. The constructor records its choice
 * in variant and stores its arguments in activity, key and preferences; what each of these fields
 * holds differs per variant. Variant 0 reads key's value as a t.m_2 and wraps it in one of two
 * request types according to enabled. It passes the request to preferences' a when preferences is
 * non-null, then clears the value. Variant 1 hands a PrefsIoTask and the continuation to a9.y_2.u
 * with a9.e0.b, and variant 2 calls y1_2.d on the receiver with a p7.g0_2 built from enabled, the
 * state and the listener.
 */
package app.call.coroutines

import android.content.SharedPreferences
import com.secure.messenger.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.animation.y1_2
import tasks.PrefsIoTask

class PrefsSyncCoroutine : suspend (Any?) -> Any? {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends every value other than 0 and 1 to the
     * variant-2 branch.
     */
    val variant: Int
    private val activity: Any?
    private val key: Any?
    private val preferences: Any?
    val enabled: Boolean

    constructor(activity: MainActivity, key: String, preferences: SharedPreferences, enabled: Boolean) {
        this.variant = 1
        this.activity = activity
        this.key = key
        this.preferences = preferences
        this.enabled = enabled
    }

    constructor(pressState: i0.t0_2, enabled: Boolean, interactionSource: t.k_2?) {
        this.variant = 0
        this.activity = null
        this.key = pressState
        this.preferences = interactionSource
        this.enabled = enabled
    }

    constructor(enabled: Boolean, pressState: i0.t0_2, listener: i0.x0_2) {
        this.variant = 2
        this.enabled = enabled
        this.activity = pressState
        this.key = null
        this.preferences = listener
    }

    override suspend fun invoke(receiver: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val settings = key as i0.t0_2
                val settings2 = preferences as t.k_2?
                val anyValue = settings.value as t.m_2?
                if (anyValue != null) {
                    // enabled picks t.n_2, otherwise t.l_2; both wrap the same non-null value.
                    val request: t.j_2 =
                        if (enabled) t.n_2(anyValue)
                        else t.l_2(anyValue)
                    if (settings2 != null) {
                        settings2.a(request)
                    }
                    // Cleared even when preferences is null, so a later run reads null and sends
                    // nothing.
                    settings.value = null
                }
                Unit
            }
            1 -> {
                // Hands the current continuation to the dispatcher switch and returns its result
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    a9.y_2.u(
                        a9.e0.b,
                        PrefsIoTask(
                            activity as MainActivity,
                            key as String,
                            preferences as SharedPreferences,
                            enabled,
                            null
                        ),
                        continuation
                    )
                }
            }
            else -> {
                val result = activity as i0.t0_2
                val fg = preferences as i0.x0_2
                // Default-argument call that takes the continuation and the default mask explicitly
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    y1_2.d(
                        receiver as j1.f0_2,
                        null,
                        p7.g0_2(enabled, result, fg),
                        continuation,
                        7
                    )
                }
                // The result of y1_2.d is discarded; this branch always returns Unit.
                Unit
            }
        }
    }
}

/*
 * Passes a b0.z0_2 built from seed, position.a and key to a9.y_2.n with source. It then reads a
 * Boolean from pressScope.d() and passes a variant-0 PrefsSyncCoroutine with seed, that Boolean
 * and key the same way.
 */
package app.call.coroutines

import f9.d
import app.animation.t0_2
import t.k_2

class ThemeObserverCoroutine(
    private val source: d,
    private val seed: i0.t0_2,
    private val key: k_2?
) : suspend (t0_2, y0.c_2) -> Any? {

    /* Coroutine body */
    override suspend fun invoke(pressScope: t0_2, position: y0.c_2): Any? {
        val job = source
        val state = seed
        val long = position.a

        a9.y_2.n(job, null, b0.z0_2(state, long, key, null), 3)

        val theme = pressScope.d() as Boolean

        a9.y_2.n(job, null, PrefsSyncCoroutine(state, theme, key), 3)
        return Unit
    }
}

/*
 * Runs one of two suspend bodies on a j1.e0 receiver, chosen by the constructor. Variant 0 awaits
 * y1_2.c to get a j1.v_2 and calls store.d(). It then keeps reading lists from the receiver while
 * any entry matches that j1.v_2 and has d set, and calls store.b() afterwards. Variant 1 repeats
 * block and then mf.a for as long as a9.y_2.m reports true for job. It stops on a
 * CancellationException only once that check fails.
 */
package app.call.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.chat.ui.mf
import app.animation.y1_2

class RetryCoroutine : suspend (j1.e0) -> Any? {
    private val variant: Int
    private val operator: b0.q0_2?
    private val block: (suspend j1.e0.() -> Any?)?
    private val job: h8.h_2?

    constructor(operator: b0.q0_2) {
        this.variant = 0
        this.operator = operator
        this.block = null
        this.job = null
    }

    constructor(job: h8.h_2, block: suspend j1.e0.() -> Any?) {
        this.variant = 1
        this.operator = null
        this.block = block
        this.job = job
    }

    /* Coroutine body */
    override suspend fun invoke(result: j1.e0): Any? {
        return when (variant) {
            0 -> {
                val store = operator as b0.q0_2
                // Default-argument call that takes the continuation and the default mask explicitly
                val block = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    y1_2.c(result, continuation, 3)
                } as j1.v_2
                val retryJob = block.c

                store.d()

                var currentJob: j1.i_2
                // Waits until no change with the first pointer's id is still pressed
                do {
                    // Each pass suspends on result.b for the next list; the match compares each
                    // entry's a with block.a through j1.u_2.a.
                    currentJob = result.b(j1.j_2.Main) as j1.i_2
                } while ((currentJob.a as List<*>).any { attachment ->
                        j1.u_2.a((attachment as j1.v_2).a, block.a) && attachment.d
                    }
                )

                store.b()
                Unit
            }
            else -> {
                val handler = job as h8.h_2
                val action = block as suspend j1.e0.() -> Any?

                while (a9.y_2.m(handler)) {
                    try {
                        action.invoke(result)
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            mf.a(result, continuation)
                        }
                    } catch (cause: CancellationException) {
                        // A cancellation is swallowed while job still passes a9.y_2.m, so the loop
                        // goes on; once the check fails the exception propagates and ends the
                        // body.
                        if (!a9.y_2.m(handler)) {
                            throw cause
                        }
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            mf.a(result, continuation)
                        }
                    }
                }
                Unit
            }
        }
    }
}

/*
 * Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name a9.f_2:
 * the continuation a suspendCancellableCoroutine block hands out. e resumes it with a value
 * (resume(value), which the compiler turns into resumeWith). It is the real class, so resuming it
 * runs on the real coroutine machinery.
 */
package a9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class f_2 extends CancellableContinuationImpl {
    public f_2(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    /** resume(value). */
    public final void e(Object value) {
        resumeWith(value);
    }
}

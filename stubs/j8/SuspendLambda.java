/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name j8.SuspendLambda,
 * where create(value, completion) is written c(completion, value). It runs on the real
 * coroutine machinery.
 */
package j8;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }
}

/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name j8.i_2:
 * the compiled body of a suspend lambda, where invokeSuspend is written i and
 * create(value, completion) is written c(completion, value). It runs on the real coroutine
 * machinery.
 */
package j8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Continuation completion, Object value);

    public abstract Object i(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }
}

/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name j8.i_2:
 * the compiled body of a suspend lambda, where invokeSuspend is written i,
 * create(value, completion) is written c(completion, value) and invoke(value, completion) is
 * written B. It runs on the real coroutine machinery.
 *
 * The bodies cast their receiver to a9.w_2 (the app's name for CoroutineScope). The real
 * builders hand them the coroutine itself, a CoroutineScope that is no a9.w_2, so create and
 * invoke pass such a receiver on as an f9.d view of the same scope (same coroutine context).
 */
package j8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object B(Object value, Object completion);

    public abstract Continuation c(Continuation completion, Object value);

    public abstract Object i(Object result);

    public Object invoke(Object value, Object completion) {
        return B(scopeView(value), completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, scopeView(value));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }

    private static Object scopeView(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof a9.w_2)) {
            CoroutineScope scope = (CoroutineScope) value;
            f9.d view = scope::getCoroutineContext;
            return view;
        }
        return value;
    }
}

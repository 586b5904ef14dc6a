/*
 * Stand-in for the kotlinx.coroutines builders under their obfuscated name a9.y_2: a makes a
 * scope over a context (CoroutineScope(context)), c runs a block in a child scope and waits for
 * it and its children (coroutineScope), n launches a coroutine in a scope (launch$default), u
 * runs a block in another context (withContext). They hand on to the real library.
 */
package a9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class y_2 {
    private y_2() {
    }

    public static f9.d a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static Object c(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * launch with default arguments: bit 1 of defaults leaves the context empty; bit 2 starts it
     * at once (DEFAULT), otherwise it runs undispatched up to its first suspension.
     */
    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, ctx, start, a9.w_2.scoped(block));
    }

    public static Object u(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}

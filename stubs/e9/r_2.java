/*
 * Stand-in for kotlinx.coroutines' SafeCollector (Kotlin-internal in the served jar) under the
 * obfuscated name e9.r_2: the collector a flow { } block emits into, made from the downstream
 * collector and the collecting coroutine's context. emit hands each value on to the downstream
 * collector; k is releaseIntercepted, which here has nothing to release, since this stand-in
 * keeps no intercepted continuation.
 */
package e9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class r_2 implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public r_2(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return this.collector.emit(value, completion);
    }

    public void k() {
    }
}

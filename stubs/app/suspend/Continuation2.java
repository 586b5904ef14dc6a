/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name
 * app.suspend.Continuation2: the resume frame of a suspend function, whose invokeSuspend the
 * subclass writes. It is the real ContinuationImpl, so it runs on the real coroutine machinery.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}

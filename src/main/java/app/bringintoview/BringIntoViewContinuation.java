/*
 * Continuation used with ActivityLifecycleAdapter: on resume, i stores the value in result, sets
 * the sign bit of resultState, then calls function.a(null, this).
 */
package app.bringintoview;

import j8.c_2;

public final class BringIntoViewContinuation extends c_2 {
    public Object result;
    public int resultState;
    public Object[] spilledValues;
    public y0.d rect;
    public int index;
    public int count;
    public final ActivityLifecycleAdapter function;

    public BringIntoViewContinuation(ActivityLifecycleAdapter requester, c_2 continuation) {
        super(continuation);
        function = requester;
    }

    @Override
    public final Object i(Object obj) {
        result = obj;
        resultState |= 0x80000000;
        return function.a(null, this);
    }
}

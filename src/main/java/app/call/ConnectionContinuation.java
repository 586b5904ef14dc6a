/*
 * Resumption record for the suspending MainActivity.refreshUsage call. It keeps the activity, the
 * last result and a flags word. On resume it re-enters refreshUsage with both boolean arguments
 * false and itself as the continuation.
 */
package app.call;

import com.secure.messenger.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public final MainActivity activity;
    public int flags;
    public Object result;
    public boolean started;

    public ConnectionContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering refreshUsage, so that call receives this
        // continuation with the flag already marked.
        this.flags |= Integer.MIN_VALUE;
        return MainActivity.refreshUsage(this.activity, false, false, this);
    }
}

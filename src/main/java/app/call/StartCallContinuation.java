/*
 * Holds suspended state for MainActivity.awaitJoinSession. On resume it stores the result, marks
 * the label and calls that method again with itself.
 */
package app.call;

import app.state.MutableState;

import com.secure.messenger.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartCallContinuation extends ContinuationImpl {
    public int labelState;
    public int routeFlags;
    public int routeStep;
    public MutableState groupFlow;
    public Object result;
    public MainActivity activity;
    public String userId;

    public StartCallContinuation(Continuation action) {
        super(action);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed
        // continuation, as opposed to a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return MainActivity.awaitJoinSession(null, null, null, this);
    }
}

/*
 * Carries the locals of MainActivity.fetchSession across suspensions in public fields. When the
 * awaited work finishes, invokeSuspend saves its value in result and calls fetchSession again with
 * this object, so the call can resume from its saved fields and label.
 */
package app.call;

import a9.w_2;

import com.secure.messenger.MainActivity;

import app.state.t0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupCallContinuation extends ContinuationImpl {
    public t0_2 clientIdState;
    public t0_2 candidateState;
    public t0_2 sessionState;
    public t0_2 flagState;
    public Object result;
    public MainActivity activity;
    public w_2 coroutineContext;
    public t0_2 stateFlow;
    public int label;
    public t0_2 meetingState;

    public GroupCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed and re-enter the suspend function with this continuation
        this.label |= Integer.MIN_VALUE;
        return MainActivity.fetchSession(null, null, null, null, null, null, null, null, this);
    }
}

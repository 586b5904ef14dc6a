/*
 * Continuation frame for MainActivity.resumeStep. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters resumeStep with this frame. Per Kotlin's state-machine
 * convention, that bit marks a resumption, not a first call.
 */
package app.call;

import app.state.MutableState;
import com.secure.messenger.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallStep extends ContinuationImpl {
    /**
     * Value or exception delivered on resumption, read by resumeStep when it re-enters.
     */
    public Object result;
    public MutableState stateHolder;
    /**
     * Resume point within resumeStep; its sign bit is set on every resumption.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.resumeStep(null, null, this);
    }

    public SuspendCallStep(Continuation continuation) {
        super(continuation);
    }
}

package app.call2;

import j8.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body launched after a toast is shown: it waits, then sets the flag state back to
 * false so the toast disappears. kind 1 follows the success toast and kind 2 the error toast of
 * the contact filter; both wait two seconds. Kinds 3 and 4 are the verification screen's
 * countdowns, keyed by the value they count (3: the send button's cooldown in seconds, an Int;
 * 4: the code's time left in seconds, a Long): while it is above zero, one second later it is one
 * less. Other kinds are not built by the callers written here and throw.
 */
public final class DelayedStateReset extends SuspendLambda implements Function2 {
    public final int kind;
    public final i0.t0_2 flagState;
    public int label;

    public DelayedStateReset(i0.t0_2 flagState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((CoroutineScope) scope).getClass();
        return ((DelayedStateReset) c((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        return new DelayedStateReset(this.flagState, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1:
            case 2:
                break;
            case 3:
            case 4:
                return countDown(result);
            default:
                throw new IllegalStateException("DelayedStateReset kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    // verification
    private Object countDown(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (((Number) this.flagState.getValue()).longValue() <= 0L) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long left = ((Number) this.flagState.getValue()).longValue() - 1L;
        if (this.kind == 3) {
            this.flagState.setValue(Integer.valueOf((int) Math.max(left, 0L)));
        } else {
            this.flagState.setValue(Long.valueOf(Math.max(left, 0L)));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: a library-internal suspend lambda (the text field's tap/press
 * gesture loop) under the invented name app.call.coroutines.GestureJobs, made as
 * new GestureJobs(pointerInput, gestureState, null, kind) and launched in a scope. Kind 0 waits
 * for pointer events on the PointerInputScope; the stand-in tree delivers none, so the loop ends
 * at once. Other kinds show no body at the call site; they fail, naming the kind.
 */
package app.call.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureJobs extends j8.i_2 implements q8.e_2 {
    public final j1.f0_2 pointerInput;
    public final InputGestureState gestureState;
    public final int kind;

    public GestureJobs(j1.f0_2 pointerInput, InputGestureState gestureState, Continuation continuation, int kind) {
        super(2, continuation);
        this.pointerInput = pointerInput;
        this.gestureState = gestureState;
        this.kind = kind;
    }

    @Override
    public Object B(Object scope, Object continuation) {
        return ((GestureJobs) c((Continuation) continuation, scope)).i(Unit.INSTANCE);
    }

    @Override
    public Continuation c(Continuation continuation, Object value) {
        return new GestureJobs(this.pointerInput, this.gestureState, continuation, this.kind);
    }

    @Override
    public Object i(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("app.call.coroutines.GestureJobs kind " + this.kind + " is not known");
        }
    }
}

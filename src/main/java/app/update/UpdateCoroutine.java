package app.update;

import com.secure.messenger.MainActivity;

/**
 * The update work that CallSessionCoroutine label 0 launches as a child of its scope, over the
 * activity and three states; kind picks the body. No caller in the tree shows what a body does,
 * so running one fails, naming the kind.
 */
public final class UpdateCoroutine extends j8.i_2 implements q8.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final i0.t0_2 firstState;
    public final i0.t0_2 secondState;
    public final i0.t0_2 thirdState;

    public UpdateCoroutine(MainActivity activity, i0.t0_2 firstState, i0.t0_2 secondState, i0.t0_2 thirdState,
            kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return ((UpdateCoroutine) c((kotlin.coroutines.Continuation) completion, scope)).i(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        return new UpdateCoroutine(this.activity, this.firstState, this.secondState, this.thirdState, completion,
                this.kind);
    }

    @Override
    public final Object i(Object result) {
        throw new IllegalStateException("UpdateCoroutine kind " + this.kind);
    }
}

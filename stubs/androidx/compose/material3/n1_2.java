/*
 * Part of the Compose stand-in: a merged class of compiled suspend lambdas (library-internal
 * pointer-input coroutines) under the obfuscated name androidx.compose.material3.n1_2, made as
 * new n1_2(first, second, null, kind) and launched in a scope. Kind 5 is the text field's
 * selection gesture loop over a PointerInputScope (j1.f0_2) and the field's d0.f0_2: the stand-in
 * tree delivers no pointer events, so the loop ends at once. Other kinds (23: y.i_2 with a
 * platform o2_2) show no body at the call site; they fail, naming the kind.
 */
package androidx.compose.material3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class n1_2 extends j8.i_2 implements q8.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public n1_2(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object B(Object scope, Object continuation) {
        return ((n1_2) c((Continuation) continuation, scope)).i(Unit.INSTANCE);
    }

    @Override
    public Continuation c(Continuation continuation, Object value) {
        return new n1_2(this.first, this.second, continuation, this.kind);
    }

    @Override
    public Object i(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("androidx.compose.material3.n1_2 kind " + this.kind + " is not known");
        }
    }
}

/*
 * Sends the inverse of a captured boolean to a callback, like a toggle handler. Every kind branch
 * does the same thing: a flag of true invokes callback with false.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegateAction implements q8.a_2 {
    public final int kind;
    public final Function1 callback;
    /**
     * Captured at construction, so repeated calls keep sending the same negated value until a new
     * action is built from the updated flag.
     */
    public final boolean flag;

    public NegateAction(Function1 callback, boolean flag, int flagBits) {
        this.kind = flagBits;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.valueOf(!this.flag);
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.valueOf(!this.flag);
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            default:
                Boolean bool3 = Boolean.valueOf(!this.flag);
                this.callback.invoke(bool3);
                return Unit.INSTANCE;
        }
    }
}

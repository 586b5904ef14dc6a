/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name j8.SuspendLambda: the
 * compiled body of a suspend lambda, where create(value, completion) is written
 * c(completion, value). Like the real one it is a ContinuationImpl, a FunctionBase with an arity
 * and a SuspendFunction, so it runs on the real coroutine machinery. It is built from those parts
 * instead of extending the real SuspendLambda because its subclasses implement the raw
 * Function2, and the real SuspendLambda is a FunctionBase<Object>, which javac refuses to combine
 * with a raw Function.
 */
package j8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public abstract Continuation c(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(completion, value);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}

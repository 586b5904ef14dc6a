/*
 * Adapts a two-argument Kotlin function to java.util.function.BiFunction. All three switch
 * branches do the same work: cast the delegate to IndexedAction, call B with both arguments and
 * cast the result to Integer. A delegate of another type, or a result that is not an Integer,
 * throws ClassCastException.
 */
package app.call;

import h8.IndexedAction;
import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;

public final class IntegerBiFunction implements BiFunction {
    public final int mode;
    public final Function2 delegate;

    public IntegerBiFunction(Function2 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return (Integer) ((IndexedAction) this.delegate).B(first, second);
            case 1:
                return (Integer) ((IndexedAction) this.delegate).B(first, second);
            default:
                return (Integer) ((IndexedAction) this.delegate).B(first, second);
        }
    }
}

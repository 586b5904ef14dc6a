/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name q8.Action; its
 * implementations write the call as invoke(). It is also a q8.a_2 (whose invoke is written f),
 * so its values go where a q8.a_2 is expected.
 */
package q8;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0, a_2 {
    @Override
    Object invoke();

    @Override
    default Object f() {
        return invoke();
    }

    /** The same lambda under this name: itself when it is one, else a view that invokes it. */
    static Action of(Function0 function) {
        if (function instanceof Action) {
            return (Action) function;
        }
        return function::invoke;
    }
}

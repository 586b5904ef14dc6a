/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name q8.Action; its
 * implementations write the call as invoke().
 */
package q8;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
    /** The same lambda under this name: itself when it is one, else a view that invokes it. */
    static Action of(Function0 function) {
        if (function instanceof Action) {
            return (Action) function;
        }
        return function::invoke;
    }
}

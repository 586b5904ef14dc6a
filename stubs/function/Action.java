/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name function.Action, whose
 * invoke is written run. It is a Function0, so Kotlin code can call it.
 */
package function;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}

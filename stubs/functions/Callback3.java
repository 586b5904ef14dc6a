/*
 * Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.Callback3, whose
 * invoke is written call. It is a Function3, so Kotlin code can call it.
 */
package functions;

import kotlin.jvm.functions.Function3;

public interface Callback3 extends Function3 {
    Object call(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return call(first, second, third);
    }
}

/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name h8.IndexedAction, whose
 * invoke is written B. It is a Function2, so Kotlin code can call it.
 */
package h8;

import kotlin.jvm.functions.Function2;

public interface IndexedAction extends Function2 {
    Object B(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return B(first, second);
    }
}

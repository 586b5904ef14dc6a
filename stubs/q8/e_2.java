/*
 * Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name q8.e_2, whose invoke is
 * written B. It is a Function2, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object B(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return B(first, second);
    }
}

/*
 * Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name q8.f_2, whose invoke is
 * written z. It is a Function3, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object z(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return z(first, second, third);
    }
}

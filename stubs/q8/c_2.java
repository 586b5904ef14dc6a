/*
 * Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name q8.c_2, whose invoke is
 * written I. It is a Function1, so Kotlin code can call it, and a c8.a_2 (kotlin.Function).
 */
package q8;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1, c8.a_2 {
    Object I(Object value);

    @Override
    default Object invoke(Object value) {
        return I(value);
    }
}

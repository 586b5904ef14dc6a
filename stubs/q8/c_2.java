/*
 * Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name q8.c_2, whose invoke is
 * written I. It is a Function1, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object I(Object value);

    @Override
    default Object invoke(Object value) {
        return I(value);
    }
}

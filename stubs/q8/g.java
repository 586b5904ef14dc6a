/*
 * Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name q8.g, whose invoke is
 * written i0. It is a Function4, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function4;

public interface g extends Function4 {
    Object i0(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return i0(first, second, third, fourth);
    }
}

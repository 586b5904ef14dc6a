/*
 * Stand-in for kotlin.jvm.functions.Function6 under its obfuscated name q8.i_2, whose invoke is
 * written f0. It is a Function6, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function6;

public interface i_2 extends Function6 {
    Object f0(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return f0(first, second, third, fourth, fifth, sixth);
    }
}

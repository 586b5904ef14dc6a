/*
 * Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name q8.a_2, whose invoke is
 * written f. It is a Function0, so Kotlin code can call it, and a c8.a_2 (kotlin.Function).
 */
package q8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0, c8.a_2 {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }
}

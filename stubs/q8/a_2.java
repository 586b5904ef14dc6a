/*
 * Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name q8.a_2, whose invoke is
 * written f. It is a Function0, so Kotlin code can call it.
 */
package q8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }
}

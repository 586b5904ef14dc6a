/*
 * Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name q8.c_2, whose invoke is
 * written I. It is a Function1, so Kotlin code can call it, a c8.a_2 (kotlin.Function), a
 * functions.Callback1 and an app.functions.UnaryAction (other names of Function1).
 */
package q8;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1, c8.a_2, functions.Callback1, app.functions.UnaryAction {
    Object I(Object value);

    @Override
    default Object invoke(Object value) {
        return I(value);
    }
}

/*
 * Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name q8.e_2, whose invoke is
 * written B. It is a Function2, so Kotlin code can call it. It takes Object type arguments
 * because compiled suspend lambdas (j8.i_2, a kotlin SuspendLambda, so a Function<Object>)
 * implement it.
 */
package q8;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object B(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return B(first, second);
    }
}

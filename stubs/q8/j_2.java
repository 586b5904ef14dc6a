/*
 * Stand-in for kotlin.jvm.functions.Function7 under its obfuscated name q8.j_2, whose invoke is
 * written G. Its implementation declares G with the parameter types Float, Object, Object, Float,
 * Float, Object, Number, so G is declared that way here; invoke casts to those types and calls it.
 */
package q8;

import kotlin.jvm.functions.Function7;

public interface j_2 extends Function7 {
    Object G(Float first, Object second, Object third, Float fourth, Float fifth, Object sixth, Number seventh);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh) {
        return G((Float) first, second, third, (Float) fourth, (Float) fifth, sixth, (Number) seventh);
    }
}

/*
 * Stand-in for kotlin.math.MathKt under its obfuscated name t8.a_2: a is roundToInt(Float). It
 * hands on to the real function.
 */
package t8;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int a(float value) {
        return MathKt.roundToInt(value);
    }
}

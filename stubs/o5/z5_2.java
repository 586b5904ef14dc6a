/*
 * Stand-in for kotlin.ranges.RangesKt (the RangesKt___RangesKt part) under the obfuscated name
 * o5.z5_2: a coerceAtLeast(long), c coerceIn(float), d coerceIn(int), e coerceIn(long). They
 * hand on to the real functions.
 */
package o5;

import kotlin.ranges.RangesKt;

public final class z5_2 {
    private z5_2() {
    }

    /** coerceAtLeast(value, minimum). */
    public static long a(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceIn(value, minimum, maximum). */
    public static float c(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, minimum, maximum). */
    public static int d(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, minimum, maximum). */
    public static long e(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

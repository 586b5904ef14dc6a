/*
 * Stand-in for kotlin.ranges.RangesKt (the RangesKt___RangesKt part) under the obfuscated name
 * app.chat.ui2.z5_2: c coerceIn(float), d coerceIn(int), g step (as the w8.b_2 progression whose
 * first, last and step the callers read), h until. They hand on to the real functions.
 */
package app.chat.ui2;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class z5_2 {
    private z5_2() {
    }

    /** coerceIn(value, minimum, maximum). */
    public static float c(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, minimum, maximum). */
    public static int d(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** progression step step. */
    public static w8.b_2 g(IntProgression progression, int step) {
        IntProgression stepped = RangesKt.step(progression, step);
        return new w8.b_2(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    /** start until end: the range from start to end - 1. */
    public static IntRange h(int start, int end) {
        return RangesKt.until(start, end);
    }
}

/*
 * Stand-in for kotlin.ranges.RangesKt's coerceIn under the invented name app.chat.ui2.MathUtils:
 * clamp(value, min, max) (and c, the same for floats under its obfuscated name) keeps value within
 * min..max. It hands on to the real function, which throws IllegalArgumentException when min > max.
 */
package app.chat.ui2;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

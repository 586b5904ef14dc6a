/*
 * Stand-in for kotlin.ranges.RangesKt.coerceIn(int, int, int) under the invented name
 * app.chat.ui2.NumberBounds; it hands on to the real function.
 */
package app.chat.ui2;

import kotlin.ranges.RangesKt;

public final class NumberBounds {
    private NumberBounds() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

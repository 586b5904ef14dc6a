/*
 * Stand-in for Kotlin's map helpers (kotlin.collections.MapsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions. capacityFor is mapCapacity, the
 * HashMap capacity that holds that many entries without growing.
 */
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapCapacity(expectedSize). */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

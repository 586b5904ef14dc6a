/*
 * Stand-in for Kotlin's map builders (kotlin.collections.MapsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
 */
package app.util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

/*
 * Stand-in for kotlin.collections.MapsKt under the name the decompiled code gives it in d8:
 * mapOf(pairs). It hands on to the real function.
 */
package d8;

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

/*
 * Stand-in for kotlin.collections.MapsKt under the obfuscated name d8.x_2: c builds a map from
 * pairs (mapOf), keeping their order; a later pair with the same key replaces the value. The
 * pairs are the obfuscated c8.d or the real kotlin.Pair.
 */
package d8;

import java.util.LinkedHashMap;
import java.util.Map;

import c8.d;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static Map c(d... pairs) {
        Map map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (d pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }

    public static Map c(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

/*
 * Stand-in for kotlin.collections.MapsKt under the obfuscated name d8.x_2: c builds a map from
 * pairs (mapOf). The pairs are the obfuscated c8.d.
 */
package d8;

import java.util.LinkedHashMap;
import java.util.Map;

import c8.d;

public final class x_2 {
    private x_2() {
    }

    public static Map c(d[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 4 / 3 + 1);
        for (d pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}

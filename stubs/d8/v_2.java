/*
 * Stand-in for kotlin.collections.EmptyMap under the obfuscated name d8.v_2: f is the real empty
 * map.
 */
package d8;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map f = MapsKt.emptyMap();

    private v_2() {
    }
}

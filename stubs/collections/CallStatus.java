/*
 * Stand-in for kotlin.collections.EmptyMap (the object emptyMap() returns) under the invented name
 * the decompiled code gives it. EMPTY is its INSTANCE, taken from the real library.
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CallStatus {
    public static final Map EMPTY = MapsKt.emptyMap();

    private CallStatus() {
    }
}

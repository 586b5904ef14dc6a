/*
 * Stand-in for kotlin.collections.SetsKt (the SetsKt___SetsKt part) under the obfuscated name
 * d8.a0_2: a is minus(element), b is plus(element). Both return a new set and leave the given one
 * as it was. They hand on to the real functions.
 */
package d8;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class a0_2 {
    private a0_2() {
    }

    /** minus(element): the set without element. */
    public static Set a(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** plus(element): the set with element added. */
    public static Set b(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}

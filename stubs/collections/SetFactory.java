/*
 * Stand-in for Kotlin's set functions (kotlin.collections.SetsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions. plus and minus return a new set
 * and leave the given one as it was.
 */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** plus(element): the set with element added. */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** minus(element): the set without element. */
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}

/*
 * Stand-in for Kotlin's set functions (kotlin.collections.SetsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions. with is plus(element), without
 * is minus(element); both return a new set and leave the given one as it was.
 */
package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    /** plus(element). */
    public static Set with(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** minus(element). */
    public static Set without(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}

/*
 * Stand-in for Kotlin's set builders (kotlin.collections.SetsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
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
}

/*
 * Stand-in for Kotlin's list functions (kotlin.collections.CollectionsKt) under the invented name
 * the decompiled code gives them; it hands on to the real functions. of and listOf are both
 * listOf(vararg elements).
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** lastIndex: size - 1, so -1 for an empty list. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements). */
    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

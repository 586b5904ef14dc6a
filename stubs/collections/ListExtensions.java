/*
 * Stand-in for Kotlin's list functions (kotlin.collections.CollectionsKt) under the invented name
 * the decompiled code gives them; it hands on to the real functions.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListExtensions {
    private ListExtensions() {
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull(): the last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** chunked(2): the list cut into rows of two (the last row may hold one). */
    public static java.util.ArrayList toRows(List list) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.chunked(list, 2));
    }
}

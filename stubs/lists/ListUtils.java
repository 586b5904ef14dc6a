/*
 * Stand-in for Kotlin's list functions (kotlin.collections.CollectionsKt) under the invented name
 * the decompiled code gives them; it hands on to the real functions.
 */
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull(): the last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** take(n): the first n elements. The count comes first in the decompiled call. */
    public static List take(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }
}

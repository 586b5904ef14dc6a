/*
 * Stand-in for Kotlin's list builders (kotlin.collections.CollectionsKt) under the invented name
 * the decompiled code gives them; it hands on to the real functions.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}

/*
 * Stand-in for kotlin.collections.CollectionsKt under the name the decompiled code gives it in
 * d8: first is List.first(). It hands on to the real function.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** first(): the first element; throws NoSuchElementException on an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}

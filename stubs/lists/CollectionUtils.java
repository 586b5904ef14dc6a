/*
 * Stand-in for Kotlin's collection helper collectionSizeOrDefault (kotlin.collections.CollectionsKt)
 * under the invented name the decompiled code gives it; it hands on to the real function.
 */
package lists;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity for a list mapped from it. */
    public static int defaultCapacity(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

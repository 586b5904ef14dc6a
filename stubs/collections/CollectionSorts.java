/*
 * Stand-in for kotlin.collections.CollectionsKt's in-place sort (MutableList.sortWith) under the
 * invented name the decompiled code gives it; it hands on to the real function.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionSorts {
    private CollectionSorts() {
    }

    /** sortWith(comparator): sorts the list in place; equal elements keep their order. */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}

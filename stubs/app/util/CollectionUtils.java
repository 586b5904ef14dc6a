/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the
 * invented name the decompiled code gives them; it hands on to the real functions. withItem is
 * plus(element).
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** sortedWith(comparator). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(). */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * plus(element): a new list of the collection followed by element. Kotlin builds it as an
     * ArrayList, and callers keep it as one, so the same steps are written out here.
     */
    public static ArrayList withItem(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}

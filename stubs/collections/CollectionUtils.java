/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the
 * invented name the decompiled code gives them; it hands on to the real functions. snapshotOf is
 * toList (a copy taken now).
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** asIterable(): the iterable itself (Kotlin inlines it, so it is written out). */
    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    /** distinct(). */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * joinToString$default: the bits of defaults say which arguments were left at their defaults
     * (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform). limit and
     * truncated are never passed, so they stay -1 and "...".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** plus(element): a new list of the collection followed by element. */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** toList(): a copy taken now. */
    public static List snapshotOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** sortedWith(comparator). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(). */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(). */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

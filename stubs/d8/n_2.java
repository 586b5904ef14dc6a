/*
 * Stand-in for kotlin.collections.CollectionsKt extension functions (the CollectionsKt___CollectionsKt
 * part) under the obfuscated name d8.n_2; it hands on to the real functions. The letters follow the
 * alphabetical order of the original names: r distinct, s dropLast(1), t filterNotNull,
 * w firstOrNull, B joinToString, C last, F plus(elements), G plus(element), H sorted,
 * I sortedWith, J take, M toList, P toMutableSet, Q toSet.
 */
package d8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** distinct(): the elements in first-seen order without repeats. */
    public static List r(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** dropLast(1): all elements but the last. */
    public static List s(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** filterNotNull(). */
    public static List t(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** firstOrNull(): the first element, or null when there is none. */
    public static Object w(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * joinToString$default: the bits of defaults say which arguments were left at their defaults
     * (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform). limit and
     * truncated are never passed, so they stay -1 and "...".
     */
    public static String B(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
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

    /** last(): the last element; throws NoSuchElementException on an empty list. */
    public static Object C(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(elements): a new list of the collection followed by the elements. */
    public static List F(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * plus(element): a new list of the collection followed by element. Kotlin builds it as an
     * ArrayList, and callers keep it as one, so the same steps are written out here.
     */
    public static ArrayList G(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** sorted(). */
    public static List H(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith(comparator). */
    public static List I(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n): the first n elements. The count comes first in the decompiled calls. */
    public static List J(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList(). */
    public static List M(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet(): a new LinkedHashSet the caller may change. */
    public static Set P(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet(). */
    public static Set Q(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

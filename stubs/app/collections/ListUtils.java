/*
 * Stand-in for Kotlin's list helpers (kotlin.collections.CollectionsKt) under the invented name
 * the decompiled code gives them; it hands on to the real functions. sizeOf is
 * collectionSizeOrDefault(iterable, 10).
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements): a new ArrayList the caller may change. */
    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity for a collection mapped from it. */
    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** throwIndexOverflow(): throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

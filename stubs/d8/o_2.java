/*
 * Stand-in for kotlin.collections.CollectionsKt helpers (the CollectionsKt__CollectionsJVMKt and
 * CollectionsKt__CollectionsKt parts) under the obfuscated name d8.o_2; it hands on to the real
 * functions. b finishes a list builder (build), c is collectionSizeOrDefault(it, 10), d is
 * lastIndex, e is listOf(element), f is listOf(vararg elements), h is throwCountOverflow.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** build(builder): makes the list from buildList read-only and returns it. */
    public static e8.c_2 b(e8.c_2 builder) {
        return builder.build();
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity for a list mapped from it. */
    public static int c(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** lastIndex: size - 1, so -1 for an empty list. */
    public static int d(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List f(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow(). */
    public static void h() {
        CollectionsKt.throwCountOverflow();
    }
}

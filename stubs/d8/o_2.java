/*
 * Stand-in for kotlin.collections.CollectionsKt helpers under the obfuscated name d8.o_2; it
 * hands on to the real functions.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity for a list mapped from it. */
    public static int c(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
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

/*
 * Stand-in for kotlin.collections.CollectionsKt__CollectionsKt, the package-private part of the
 * kotlin.collections.CollectionsKt facade, under the decompiled name. It hands on to the public
 * facade.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow(): throws ArithmeticException("Count overflow has happened."). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}

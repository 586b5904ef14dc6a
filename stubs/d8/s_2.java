/*
 * Stand-in for kotlin.collections.CollectionsKt (the MutableCollectionsKt part) under the
 * obfuscated name d8.s_2: n is removeAll(predicate), which removes in place every element the
 * predicate accepts and tells whether any was removed. It hands on to the real function.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    /** MutableList.removeAll(predicate). */
    public static boolean n(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** MutableIterable.removeAll(predicate). */
    public static boolean n(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}

/*
 * Stand-in for kotlin.collections.CollectionsKt extension functions under the obfuscated name
 * d8.n_2; it hands on to the real functions.
 */
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** sorted(). */
    public static List H(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toList(). */
    public static List M(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}

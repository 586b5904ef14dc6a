/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the
 * invented name the decompiled code gives them; it hands on to the real functions.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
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

    /** sorted(). */
    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toList(). */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}

/*
 * Stand-in for an inlined Kotlin null-safe equality helper (kotlin.jvm.internal.Intrinsics.areEqual)
 * under the name the decompiled code gives it; it hands on to the real one.
 */
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

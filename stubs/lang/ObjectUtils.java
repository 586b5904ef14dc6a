/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name lang.ObjectUtils: equal is
 * null-safe equality (areEqual). It hands on to the real class.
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

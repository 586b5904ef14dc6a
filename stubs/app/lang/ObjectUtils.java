/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name app.lang.ObjectUtils:
 * areEqual and isEqual are null-safe equality (areEqual). It hands on to the real class.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

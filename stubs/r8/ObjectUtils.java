/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name r8.ObjectUtils: areEqual is
 * null-safe equality, reportMissing is throwUninitializedPropertyAccessException. It hands on to
 * the real class.
 */
package r8;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

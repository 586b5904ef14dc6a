/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name app.util.ObjectUtils:
 * areEqual, equals and isEqual are null-safe equality (areEqual); throwUninitialized is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set). It hands
 * on to the real class.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

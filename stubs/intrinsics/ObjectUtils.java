/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name intrinsics.ObjectUtils:
 * areEqual, equal and isEqual are null-safe equality (areEqual); reportMissing, throwUninitialized
 * and throwUninitializedProperty are throwUninitializedPropertyAccessException (a lateinit
 * property read before it was set). It hands on to the real class.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name checks.ObjectUtils: areEqual
 * and equal are null-safe equality (areEqual); throwUninitializedProperty is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set). It hands
 * on to the real class.
 */
package checks;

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

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

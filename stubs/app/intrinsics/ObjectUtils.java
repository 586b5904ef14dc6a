/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name app.intrinsics.ObjectUtils:
 * areEqual is null-safe equality (areEqual); throwUninitialized is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set). It hands
 * on to the real class.
 */
package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

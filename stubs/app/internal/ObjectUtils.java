/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name app.internal.ObjectUtils:
 * throwUninitialized is throwUninitializedPropertyAccessException (a lateinit property read before
 * it was set). It hands on to the real class.
 */
package app.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

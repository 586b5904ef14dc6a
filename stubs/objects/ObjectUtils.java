/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name objects.ObjectUtils:
 * areEqual is null-safe equality (areEqual). It hands on to the real class.
 */
package objects;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name runtime.ObjectUtils:
 * areEqual is null-safe equality (areEqual). It hands on to the real class.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

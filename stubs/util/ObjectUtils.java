/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name util.ObjectUtils: areEqual
 * and equals are null-safe equality (areEqual). It hands on to the real class.
 */
package util;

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
}

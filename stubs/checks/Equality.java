/*
 * Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (null-safe equality) under the invented
 * name checks.Equality; it hands on to the real one.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

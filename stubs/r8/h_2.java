/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name r8.h_2: a is areEqual, b
 * is compare(int, int), e is throwUninitializedPropertyAccessException. It hands on to the real
 * class.
 */
package r8;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int b(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name r8.Intrinsics: areEqual (also written
 * a) is null-safe equality, e is throwUninitializedPropertyAccessException. It hands on to the
 * real class.
 */
package r8;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void e(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

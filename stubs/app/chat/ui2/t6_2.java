/*
 * Part of the Compose stand-in: a ui focus function (a custom focus request in a direction) under
 * an obfuscated name. The plain tree has no focus system, so nothing is handled and it gives
 * false.
 */
package app.chat.ui2;

public final class t6_2 {
    private t6_2() {
    }

    public static boolean e(x0.n_2 target, int kind, x0.g direction) {
        return false;
    }
}

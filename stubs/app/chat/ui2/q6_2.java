/*
 * Part of the Compose stand-in: a ui focus function (requestFocus on a focus target) under an
 * obfuscated name. The plain tree has no focus system, so no target takes the focus and it gives
 * false.
 */
package app.chat.ui2;

public final class q6_2 {
    private q6_2() {
    }

    public static boolean g(x0.n_2 target) {
        return false;
    }
}

/*
 * Part of the Compose stand-in: MutableWindowInsets (foundation-layout) under its obfuscated name
 * u.w_2, made with no arguments (no insets yet). The stand-in has no window, so it stays empty.
 */
package u;

public final class w_2 implements a_2 {
    public w_2() {
    }
}

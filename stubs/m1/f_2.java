/*
 * Part of the Compose stand-in: ui's BeyondBoundsLayoutKt under the obfuscated name m1.f_2; a is
 * ModifierLocalBeyondBoundsLayout, the modifier-local key (modifierLocalOf { null }) under which a
 * lazy layout provides its beyond-bounds layout (x.j_2) to the nodes inside it.
 */
package m1;

public final class f_2 {
    public static final n1.g a = new n1.g(() -> null);

    private f_2() {
    }
}

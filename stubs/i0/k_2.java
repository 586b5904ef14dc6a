/*
 * Part of the Compose stand-in: the composer's companion under its obfuscated name i0.k_2; a is
 * the empty marker that rememberedValue() gives for a slot that holds nothing yet (see i0.o0_2).
 */
package i0;

public final class k_2 {
    public static final o0_2 a = o0_2.EMPTY;

    private k_2() {
    }
}

/*
 * Part of the Compose stand-in: Composer.Empty under the invented name runtime.ComposerKeys.EMPTY
 * (the one empty marker, i0.o0_2.EMPTY).
 */
package runtime;

public final class ComposerKeys {
    public static final i0.o0_2 EMPTY = i0.o0_2.EMPTY;

    private ComposerKeys() {
    }
}

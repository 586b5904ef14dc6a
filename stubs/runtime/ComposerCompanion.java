/*
 * Part of the Compose stand-in: the composer's companion (which holds Composer.Empty) under the
 * invented name runtime.ComposerCompanion, an interface of the merged empty-marker-and-policy
 * class (see i0.o0_2). empty is the empty marker i0.k_2.a.
 */
package runtime;

public interface ComposerCompanion extends runtime.MarkerValue {
    i0.o0_2 empty = i0.o0_2.EMPTY;
}

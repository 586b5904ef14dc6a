/*
 * Part of the Compose stand-in: the composer's companion under the invented name
 * app.state.ComposerKt, an interface of the merged empty-marker-and-policy class, which
 * i0.o0_2 implements (see i0.o0_2). Empty is the empty marker i0.k_2.a.
 */
package app.state;

public interface ComposerKt extends app.state.ComposerDefaults {
    i0.o0_2 Empty = i0.o0_2.EMPTY;
}

/*
 * Part of the Compose stand-in: the composer's companion (which holds Composer.Empty) under
 * the invented name app.state.ComposerCompanion, in the chain of the merged
 * empty-marker-and-policy class (see i0.o0_2). Empty and empty are the empty marker i0.k_2.a.
 */
package app.state;

public interface ComposerCompanion extends app.state.CallState {
    Object Empty = i0.o0_2.EMPTY;
    i0.o0_2 empty = i0.o0_2.EMPTY;
}

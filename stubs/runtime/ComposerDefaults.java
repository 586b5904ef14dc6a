/*
 * Part of the Compose stand-in: the composer's companion under the invented name
 * runtime.ComposerDefaults, an interface of the merged empty-marker-and-policy class (see
 * i0.o0_2). EMPTY is the empty marker i0.k_2.a.
 */
package runtime;

public interface ComposerDefaults extends runtime.ComposerCompanion {
    i0.o0_2 EMPTY = i0.o0_2.EMPTY;
}

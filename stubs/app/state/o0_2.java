/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the name
 * app.state.o0_2 (see i0.o0_2).
 */
package app.state;

public interface o0_2 extends ComposerKt, runtime.ComposerDefaults {
}

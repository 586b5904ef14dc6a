/*
 * Part of the Compose stand-in: InsetsPaddingValues (foundation-layout) under its obfuscated name
 * u.e0, what WindowInsets.asPaddingValues() makes: the padding that keeps content clear of the
 * insets, in the density of the composition (LocalDensity, see
 * androidx.compose.ui.platform.m1_2). Both are kept; nothing is measured.
 */
package u;

public final class e0 implements m0_2 {
    public final a_2 insets;
    public final Object density;

    public e0(a_2 insets, Object density) {
        this.insets = insets;
        this.density = density;
    }
}

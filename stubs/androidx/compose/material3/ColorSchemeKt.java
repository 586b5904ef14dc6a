/*
 * Part of the Compose stand-in: material3's ColorSchemeKt under its own name: LocalColorScheme,
 * the composition local u0_2.a.
 */
package androidx.compose.material3;

public final class ColorSchemeKt {
    public static final app.state.a2_2 LocalColorScheme = u0_2.a;

    private ColorSchemeKt() {
    }
}

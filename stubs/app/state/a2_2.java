/*
 * Part of the Compose stand-in: a composition local under the name app.state.a2_2, the last of the
 * local names (see i0.f1_2): every local is one. It holds a real ProvidableCompositionLocal, made
 * with compositionLocalOf / staticCompositionLocalOf or taken from the real ui library.
 */
package app.state;

public final class a2_2 extends LocalColorKey {
    public a2_2(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

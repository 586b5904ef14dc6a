/*
 * Part of the Compose stand-in: a composition local under the name app.state.LocalColorKey
 * (Compose's ProvidableCompositionLocal, mostly the colour scheme's; see i0.f1_2).
 */
package app.state;

public abstract class LocalColorKey extends i0.a2_2 {
    protected LocalColorKey(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

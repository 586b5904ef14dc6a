/*
 * Part of the Compose stand-in: a composition local under the name app.state.ProvidableLocal
 * (Compose's ProvidableCompositionLocal; see i0.f1_2).
 */
package app.state;

public abstract class ProvidableLocal extends app.state.LocalKey {
    protected ProvidableLocal(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

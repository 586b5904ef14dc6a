/*
 * Part of the Compose stand-in: a composition local under the name runtime.LocalKey (Compose's
 * ProvidableCompositionLocal; see i0.f1_2).
 */
package runtime;

public abstract class LocalKey extends app.state.f1_2 {
    protected LocalKey(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

/*
 * Part of the Compose stand-in: a composition local under the name app.state.LocalKey
 * (Compose's ProvidableCompositionLocal; see i0.f1_2).
 */
package app.state;

public abstract class LocalKey extends runtime.LocalKey {
    protected LocalKey(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

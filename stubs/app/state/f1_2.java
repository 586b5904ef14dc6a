/*
 * Part of the Compose stand-in: a composition local under the name app.state.f1_2 (Compose's
 * ProvidableCompositionLocal; see i0.f1_2).
 */
package app.state;

public abstract class f1_2 extends i0.f1_2 {
    protected f1_2(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

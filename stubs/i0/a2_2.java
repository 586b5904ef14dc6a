/*
 * Part of the Compose stand-in: a composition local under the name i0.a2_2 (Compose's
 * DynamicProvidableCompositionLocal / StaticProvidableCompositionLocal; see i0.f1_2).
 */
package i0;

public abstract class a2_2 extends app.state.ProvidableLocal {
    protected a2_2(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}

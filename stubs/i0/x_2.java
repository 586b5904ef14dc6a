/*
 * Part of the Compose stand-in: Compose's CompositionScopedCoroutineScopeCanceller under its
 * obfuscated name i0.x_2 (see app.state.ScopeHolder, which it extends). f is the composition's
 * coroutine scope it cancels when it leaves the composition.
 */
package i0;

public final class x_2 extends app.state.ScopeHolder {
    public final f9.d f;

    public x_2(f9.d scope) {
        super(scope);
        this.f = scope;
    }
}

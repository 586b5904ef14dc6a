/*
 * Part of the Compose stand-in: Compose's CompositionScopedCoroutineScopeCanceller under the
 * invented name app.state.ScopeHolder (i0.x_2 extends it). It is remembered with the coroutine
 * scope of a composition (scope, what rememberCoroutineScope gives) and cancels that scope when it
 * leaves the composition.
 */
package app.state;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ScopeHolder implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(this.scope, null);
    }
}

/*
 * Part of the Compose stand-in: Compose's CompositionScopedCoroutineScopeCanceller under its
 * obfuscated name i0.x_2. It is remembered beside a composition's coroutine scope f and cancels
 * that scope when it leaves the composition.
 */
package i0;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScopeKt;

public final class x_2 implements RememberObserver {
    public final f9.d f;

    public x_2(f9.d scope) {
        this.f = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this.f, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(this.f, null);
    }
}

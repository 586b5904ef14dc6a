/*
 * Part of the Compose stand-in: the runtime's CompositionScopedCoroutineScopeCanceller (the
 * remembered holder behind rememberCoroutineScope) under the invented name runtime.PeerSession.
 * It is app.state.ScopeHolder under another name: it keeps the scope and cancels it when the
 * composition forgets or abandons it.
 */
package runtime;

import kotlinx.coroutines.CoroutineScope;

public class PeerSession extends app.state.ScopeHolder {
    public PeerSession(CoroutineScope scope) {
        super(scope);
    }
}

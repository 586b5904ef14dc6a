/*
 * Part of the Compose stand-in: the one composer object of a composition, an instance of every
 * name the decompiled code gives the composer (it extends the last of them). of() hands back the
 * composer for a real runtime Composer.
 */
package standin.compose;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class HostComposer extends app.state.UiComposer {
    private static final Map<Composer, HostComposer> COMPOSERS = new WeakHashMap<>();

    private HostComposer(Composer real) {
        super(real);
    }

    public static HostComposer of(Composer real) {
        HostComposer composer = COMPOSERS.get(real);
        if (composer == null) {
            composer = new HostComposer(real);
            COMPOSERS.put(real, composer);
        }
        composer.sync();
        return composer;
    }

    @Override
    protected CompositionLocal realLocal(Object local) {
        return (CompositionLocal) local;
    }

    @Override
    protected Object scopeFor(ScopeUpdateScope scope) {
        return new i0.y1_2(scope, HostComposer::of);
    }
}

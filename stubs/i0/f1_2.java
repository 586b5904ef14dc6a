/*
 * Part of the Compose stand-in: a composition local (Compose's ProvidableCompositionLocal) under its
 * obfuscated name i0.f1_2. It holds the real runtime's local, which the composer reads
 * (runtime.UiComposer.consume unwraps it) and a provides for CompositionLocalProvider. The local
 * names (i0.f1_2, app.state.f1_2, runtime.LocalKey, app.state.LocalKey, app.state.ProvidableLocal,
 * i0.a2_2, app.state.LocalColorKey, app.state.a2_2) each extend the one before; every local is an
 * app.state.a2_2.
 */
package i0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public abstract class f1_2 {
    public final ProvidableCompositionLocal real;

    protected f1_2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    /** provides(value): the value this local takes inside a CompositionLocalProvider. */
    public final ProvidedValue a(Object value) {
        return this.real.provides(value);
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}

/*
 * Part of the Compose stand-in: the composition locals at a place of the composition (Compose's
 * CompositionLocalMap) under its obfuscated name q0.d. It holds the real runtime's map, which a
 * layout node is given and the plain tree does not show. It implements every name the decompiled
 * code gives the local map (composable.Applier, app.locals.LocalMap, lambdas.CompositionLocalMap,
 * ...: interfaces), so the one map goes into variables of any of them.
 */
package q0;

import androidx.compose.runtime.CompositionLocalMap;

public class d implements app.locals.LocalMap, app.composition.LocalMap, app.compose.Applier,
        lambdas.Applier, app.lambdas.LocalMap, composition.LocalsMap, app.composable.Applier {
    public final CompositionLocalMap map;

    public d(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && ((d) other).map.equals(this.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }
}

/*
 * Part of the Compose stand-in: the composition locals at a place of the composition (Compose's
 * CompositionLocalMap) under its obfuscated name q0.d. It holds the real runtime's map, which a
 * layout node is given and the plain tree does not show.
 */
package q0;

import androidx.compose.runtime.CompositionLocalMap;

public class d {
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

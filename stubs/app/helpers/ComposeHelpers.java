/*
 * Part of the Compose stand-in: outlined pieces of compiled layout code under the invented name
 * app.helpers.ComposeHelpers: endNode closes a layout (end(isNode) per flag), updateKeyHash is the
 * body of Updater.set for the composite key hash. buttonColors and contentColor (material3) hand on
 * to the outlined steps p.a_2.e and p.a_2.d.
 */
package app.helpers;

import kotlin.Unit;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Closes a layout: end(isNode) for each flag in turn (content group, node, groups). */
    public static Object endNode(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
        return Unit.INSTANCE;
    }

    /**
     * The body of Updater.set for the composite key hash (the caller checks inserting and the
     * remembered value first): remembers the hash and sets it on the node.
     */
    public static Object updateKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
        return Unit.INSTANCE;
    }

    /** The scheme's content colour (y0_2.p(composer).e()) at alpha (as p.a_2.d). */
    public static long contentColor(runtime.UiComposer composer, float alpha) {
        return p.a_2.d(composer, alpha);
    }

    /**
     * ButtonDefaults.outlinedButtonColors(containerColor, the scheme's content colour) with the
     * default-argument mask defaults (as p.a_2.e; 13 leaves the container at its default).
     */
    public static androidx.compose.material3.u_2 buttonColors(runtime.UiComposer composer, long containerColor,
            runtime.UiComposer composer2, int defaults) {
        return p.a_2.e(composer, containerColor, composer2, defaults);
    }
}

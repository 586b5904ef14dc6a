/*
 * Part of the Compose stand-in: outlined pieces of compiled layout code under the invented name
 * app.helpers.ComposeHelpers: endNode closes a layout (end(isNode) per flag), updateKeyHash is the
 * body of Updater.set for the composite key hash. buttonColors and contentColor (material3) are
 * left to the material stand-ins.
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
}

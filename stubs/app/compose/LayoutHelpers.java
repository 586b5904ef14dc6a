/*
 * Part of the Compose stand-in: outlined pieces of compiled layout code under the invented name
 * app.compose.LayoutHelpers: endLayout closes a layout (end(isNode) per flag), updateKeyHash is the
 * body of Updater.set for the composite key hash, invokeContent runs the modifier materializer and
 * opens the content group.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Closes a layout: end(isNode) for each flag in turn (content group, node, groups). */
    public static Object endLayout(runtime.UiComposer composer, boolean first, boolean second, boolean third,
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

    /**
     * Runs a layout's modifier materializer on the new node (content(updater, composer, changed))
     * and opens the content group with the key (2058660585).
     */
    public static Object invokeContent(int changed, Object content, Object updater, runtime.UiComposer composer,
            int key) {
        ((Function3) content).invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: the shrinker's outlined layout steps under the invented name
 * composeutil.ComposeOutlines: applyKeyHash stores and applies the composite key hash (as
 * p.a_2.p), closeLayout closes a layout's groups (as p.a_2.t), invokeContent runs the modifier
 * materializer on the new node and opens the content group (as p.a_2.q).
 */
package composeutil;

import runtime.UiComposer;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static Object applyKeyHash(int hash, UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object closeLayout(UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    public static Object invokeContent(int changed, Object materializer, Object updater, UiComposer composer,
            int contentKey) {
        ((kotlin.jvm.functions.Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }
}

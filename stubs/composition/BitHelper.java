/*
 * Stand-in for an R8 outline of the decompiled Compose code under the invented name
 * composition.BitHelper, part of the Compose stand-in: the steps an inline Box, Row or Column
 * repeats. applyCompositeKeyHash(hash, composer, value, setter) stores and applies the composite
 * key hash (hands on to p.a_2.p); invokeWithContent(changed, materializer, updater, composer, key)
 * runs the modifier materializer on the new node and opens the content group; endNode(composer,
 * four flags) closes the layout's groups (hands on to p.a_2.t).
 */
package composition;

public final class BitHelper {
    private BitHelper() {
    }

    public static Object applyCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object invokeWithContent(int changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object endNode(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}

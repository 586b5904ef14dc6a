/*
 * Part of the Compose stand-in: the outlined steps of a compiled Compose layout (R8 outlines)
 * under the invented name compose.BitHelper: updateKeyHash stores and applies the composite key
 * hash (hands on to p.a_2.p), invokeContent runs the modifier materializer on the new node and
 * opens the content group, endRow closes the layout's groups (hands on to p.a_2.t).
 */
package compose;

public final class BitHelper {
    private BitHelper() {
    }

    public static Object updateKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object invokeContent(int changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object endRow(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}

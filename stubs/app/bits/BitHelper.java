/*
 * Stand-in for R8 synthesized helpers of the decompiled code. The throwing member is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
 */
package app.bits;

public final class BitHelper {
    private BitHelper() {
    }

    public static RuntimeException createFailure(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
        return new NullPointerException();
    }

    /** Compose stand-in (outlined step): Updater.set of the composite key hash (as helpers.BitHelper). */
    public static Object updateNode(int hash, runtime.UiComposer composer, int value, Object setter) {
        return helpers.BitHelper.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Compose stand-in (outlined step): ends the node and its groups (as helpers.BitHelper.endNode). */
    public static Object endNode(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return helpers.BitHelper.endNode(composer, first, second, third, fourth);
    }
}

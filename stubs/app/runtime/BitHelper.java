/*
 * Stand-in for R8 synthesized helpers of the decompiled code. The throwing member is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
 * Outlines of compiled Compose code: rememberedAfterGroups(composer, key, key2) opens two
 * replaceable groups and reads the second one's remembered value (as i0.z0_2.c);
 * updateCompoundHash(hash, composer, hash2, setter) stores a layout node's composite key hash in
 * the slot table and applies it to the node (as i0.z0_2.n); endGroups(composer, a, b, c, d) closes
 * four groups in turn, each with end(isNode) (a layout's end: false, true, false, false).
 */
package app.runtime;

public final class BitHelper {
    private BitHelper() {
    }

    public static RuntimeException errorFor(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
        return new NullPointerException();
    }

    public static Object rememberedAfterGroups(runtime.UiComposer composer, int key, int key2) {
        return i0.z0_2.c(composer, key, key2);
    }

    public static Object updateCompoundHash(int hash, runtime.UiComposer composer, int hash2, Object setter) {
        return i0.z0_2.n(hash, composer, hash2, setter);
    }

    public static Object endGroups(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
        return kotlin.Unit.INSTANCE;
    }
}

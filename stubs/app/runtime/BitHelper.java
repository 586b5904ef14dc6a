/*
 * Stand-in for R8 synthesized helpers of the decompiled code. The throwing member is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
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
}

/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString(), written from their callers. A hash step is
 * (accumulator + hash of the value) * multiplier; a closing step appends the last value and
 * the closing character and returns the string. asThrowable is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
 */
package util;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static RuntimeException asThrowable(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
        return new NullPointerException();
    }

    public static int combineHash(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }
}

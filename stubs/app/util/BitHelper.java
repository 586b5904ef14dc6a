/*
 * Stand-in for R8 synthesized helpers of the decompiled code. The throwing member is R8's
 * throwClassCastExceptionIfNotNull utility, which replaces a cast to a type that is never
 * instantiated: a non-null value fails the cast with ClassCastException; a null value passes
 * it, and the caller then throws the NullPointerException of its `throw null`, which this
 * member returns so the caller can throw it.
 * The other members are R8 outlines of the generated data-class hashCode() and toString(): a
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing character and returns the string.
 */
package app.util;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendLongAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static RuntimeException createException(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
        return new NullPointerException();
    }

    public static int hashBoolean(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int hashLong(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }
}

/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString(), written from their callers. A hash step is
 * (accumulator + hash of the value) * multiplier; a closing step appends the last value and
 * the closing character and returns the string.
 */
package support;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendLongAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mixBoolean(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int mixLong(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }
}

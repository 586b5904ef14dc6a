/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package helpers;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int b(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    /** a + b. */
    public static String CallManager(String a, String b) {
        return a + b;
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static int hashBoolean(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int hashLong(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    public static String k(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mix(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int mixHash(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }
}

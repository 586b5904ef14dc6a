/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package app.hashing;

public final class IntHashing {
    private IntHashing() {
    }

    public static int hashInt(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int hashString(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    public static int mixInt(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int mixString(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }
}

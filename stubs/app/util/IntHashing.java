/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package app.util;

public final class IntHashing {
    private IntHashing() {
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static int combine(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int combine(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int hashInt(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int hashString(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    public static String join(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Compose stand-in (an outlined remember step): closes the replaceable group of the previous
     * remembered value (end(isNode)), opens the next one under key and returns its remembered
     * value (the empty marker for an empty slot).
     */
    public static Object nextSlot(int key, runtime.UiComposer composer, boolean isNode) {
        composer.s(isNode);
        composer.V(key);
        return composer.G();
    }
}

/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package util;

public final class IntHashing {
    private IntHashing() {
    }

    public static String appendAndClose(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static int combine(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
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

    public static int hashWith(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    /** prefix + value. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static int mixInt(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int mixString(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    /**
     * Part of the Compose stand-in: the outlined step between two remembered values. Closes the
     * current group (end(isNode)), opens a replaceable group with the key and gives the remembered
     * value of its first slot.
     */
    public static Object cached(int key, runtime.UiComposer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}

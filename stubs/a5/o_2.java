/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending. From compiled
 * Compose code: k(key, composer, isNode) closes the current group (end(isNode)), opens a
 * replaceable group with key and reads its remembered value (the empty marker for an empty slot).
 */
package a5;

public final class o_2 {
    private o_2() {
    }

    public static int e(int x, int acc, int mul) {
        return (acc + x) * mul;
    }

    public static int g(String x, int acc, int mul) {
        return (acc + x.hashCode()) * mul;
    }

    /** prefix + value. */
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String p(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String q(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder s(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static void x(StringBuilder sb, String a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static Object k(int key, runtime.UiComposer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}

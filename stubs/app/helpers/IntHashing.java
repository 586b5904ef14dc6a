/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package app.helpers;

public final class IntHashing {
    private IntHashing() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Part of the Compose stand-in: the outlined step between two remembered values. Closes the
     * current group (end(isNode)), opens a replaceable group with the key and gives the remembered
     * value of its first slot.
     */
    public static Object compositeKey(int key, runtime.UiComposer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}

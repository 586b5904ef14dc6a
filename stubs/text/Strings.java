/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them, and for an R8 outline helper of the string building the compiler
 * generates: builderOf returns new StringBuilder(a).append(b).append(c) for the caller to go on
 * appending.
 */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /** firstOrNull(): the first character, or null for an empty string. */
    public static Character firstOrNull(String text) {
        return StringsKt.firstOrNull(text);
    }

    /** isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}

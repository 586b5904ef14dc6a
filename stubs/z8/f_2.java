/*
 * Stand-in for kotlin.text.StringsKt functions (the StringsKt__StringsKt and StringsKt___StringsKt
 * parts) under the obfuscated name z8.f_2; it hands on to the real functions. The letters follow
 * the alphabetical order of the original names: o contains, t firstOrNull, x indexOf(char),
 * y indexOf(string), z indexOfAny, A isBlank, F removePrefix, G removeSuffix, K split(chars),
 * L split(strings), M substringAfter, N substringAfterLast, P take, R trim. Arguments that were
 * the same constant at every call (ignoreCase false, the default masks) are not in the
 * decompiled calls and are filled in here.
 */
package z8;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean o(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** firstOrNull(): the first character, or null for an empty string. */
    public static Character t(String text) {
        return StringsKt.firstOrNull(text);
    }

    /**
     * indexOf(char, startIndex, ignoreCase = false) with defaults: bit 2 of defaults leaves
     * startIndex at 0.
     */
    public static int x(String text, char c, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * indexOf(string, startIndex, ignoreCase) with defaults: bit 2 leaves startIndex at 0, bit 4
     * leaves ignoreCase false.
     */
    public static int y(String text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): the first index of any of the chars, or -1. */
    public static int z(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank(). */
    public static boolean A(String text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix): the text without prefix if it starts with it. */
    public static String F(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix): the text without suffix if it ends with it. */
    public static String G(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(vararg delimiters) with ignoreCase false and no limit. */
    public static List K(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * split(vararg delimiters, ignoreCase = false, limit) with defaults: bit 4 of defaults leaves
     * limit at 0 (no limit).
     */
    public static List L(String text, String[] delimiters, int limit, int defaults) {
        if ((defaults & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String M(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(delimiter): the whole text when the delimiter is missing. */
    public static String N(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** take(n): the first n characters (all of them if the text is shorter). */
    public static String P(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence R(String text) {
        return StringsKt.trim(text);
    }
}

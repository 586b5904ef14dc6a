/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions. stripPrefix and stripSuffix are
 * removePrefix and removeSuffix; trimEnd receives its characters as a String (as the decompiled
 * call writes them) and trims every one of them from the end; isEmpty is CharSequence.isEmpty(),
 * which Kotlin inlines, so it is written out.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char, ignoreCase = false). */
    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** isEmpty(): length 0. */
    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    /** removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** removePrefix(prefix). */
    public static String stripPrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix). */
    public static String stripSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** trimEnd(vararg chars). */
    public static String trimEnd(String text, String chars) {
        return StringsKt.trimEnd(text, chars.toCharArray());
    }
}

/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions. dropLastChar is dropLast(1),
 * prefix is take(n).
 */
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** dropLast(1): the text without its last character. */
    public static String dropLastChar(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters. The count comes first in the decompiled call. */
    public static String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }
}

/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters. The count comes first in the decompiled call. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}

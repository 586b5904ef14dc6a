/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters. The count comes first in the decompiled call. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}

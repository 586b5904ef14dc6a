/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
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
}

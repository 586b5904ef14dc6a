/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the invented name the
 * decompiled code gives them; it hands on to the real functions.
 */
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

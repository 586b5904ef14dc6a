/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the name the decompiled
 * code gives them in z8; it hands on to the real functions. trimEnd receives its characters as a
 * String (as the decompiled call writes them) and trims every one of them from the end.
 */
package z8;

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

    /** trim(). */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(vararg chars). */
    public static String trimEnd(String text, String chars) {
        return StringsKt.trimEnd(text, chars.toCharArray());
    }
}

/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the name the decompiled
 * code gives them in z8; it hands on to the real functions.
 */
package z8;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    /** replace(oldValue, newValue, ignoreCase = false): every occurrence. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

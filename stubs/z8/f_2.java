/*
 * Stand-in for kotlin.text.StringsKt functions under the obfuscated name z8.f_2; it hands on to
 * the real functions.
 */
package z8;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /** isBlank(). */
    public static boolean A(String text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean o(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim(). */
    public static CharSequence R(String text) {
        return StringsKt.trim(text);
    }
}

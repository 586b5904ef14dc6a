/*
 * Stand-in for kotlin.text.StringsKt functions (the StringsKt__StringsJVMKt and
 * StringNumberConversions parts) under the obfuscated name z8.m_2; it hands on to the real
 * functions. The letters follow the alphabetical order of the original names: e equals,
 * g repeat, h replace, k and l startsWith, m toIntOrNull. Arguments that were the same constant
 * at every call are not in the decompiled calls and are filled in here: equals is called with
 * ignoreCase true (a plain == would not go through StringsKt), replace and l with false.
 */
package z8;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** equals(other, ignoreCase = true). */
    public static boolean e(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** repeat(n): the text n times over. */
    public static String g(int n, String text) {
        return StringsKt.repeat(text, n);
    }

    /** replace(oldValue, newValue, ignoreCase = false): every occurrence. */
    public static String h(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean k(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase = false). */
    public static boolean l(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toIntOrNull(): the decimal value, or null if the text is not an Int. */
    public static Integer m(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

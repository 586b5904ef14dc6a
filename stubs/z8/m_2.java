/*
 * Stand-in for kotlin.text.StringsKt functions under the obfuscated name z8.m_2; it hands on to
 * the real functions.
 */
package z8;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean k(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

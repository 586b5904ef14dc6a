/*
 * Stand-in for the check Kotlin's String.toDoubleOrNull() makes before parsing (the
 * ScreenFloatValueRegEx test of kotlin.text, under the obfuscated name z8.l_2): d tells whether
 * the text is a valid Double literal. It hands on to the real toDoubleOrNull.
 */
package z8;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean d(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}

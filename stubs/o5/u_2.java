/*
 * Part of the Compose stand-in: ui-text's TextRange(start, end) function (TextRangeKt) under the
 * obfuscated name o5.u_2: a packs the range into a long. It hands on to the real one.
 */
package o5;

import androidx.compose.ui.text.TextRangeKt;

public final class u_2 {
    private u_2() {
    }

    public static long a(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}

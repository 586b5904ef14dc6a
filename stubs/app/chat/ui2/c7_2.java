/*
 * Part of the Compose stand-in: ui-geometry's Offset(x, y) under the obfuscated name
 * app.chat.ui2.c7_2: a(x, y) is the packed Offset (x's float bits in the upper word, y's in the
 * lower), from the real androidx.compose.ui.geometry.OffsetKt.
 */
package app.chat.ui2;

import androidx.compose.ui.geometry.OffsetKt;

public final class c7_2 {
    private c7_2() {
    }

    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}

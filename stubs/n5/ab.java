/*
 * Part of the Compose stand-in: ui-unit's Int.sp (TextUnitKt.getSp) under the obfuscated name
 * n5.ab: b(value) is the packed TextUnit of value sp.
 */
package n5;

import androidx.compose.ui.unit.TextUnitKt;

public final class ab {
    private ab() {
    }

    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }
}

/*
 * Part of the Compose stand-in: ui-unit's Int.sp under the invented name composeutil.Units: sp(n) is n.sp, a
 * packed TextUnit from the real androidx.compose.ui.unit.TextUnitKt.
 */
package composeutil;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}

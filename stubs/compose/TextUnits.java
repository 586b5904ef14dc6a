/*
 * Part of the Compose stand-in: ui-unit's Int.sp under the invented name compose.TextUnits: sp(n) is n.sp, a
 * packed TextUnit from the real androidx.compose.ui.unit.TextUnitKt.
 */
package compose;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}

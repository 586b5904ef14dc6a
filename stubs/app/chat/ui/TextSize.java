/*
 * Part of the Compose stand-in: ui-unit's Int.sp under the invented name app.chat.ui.TextSize:
 * sp(n) is n.sp, a packed TextUnit from the real androidx.compose.ui.unit.TextUnitKt (as
 * app.chat.ui.TextUnits).
 */
package app.chat.ui;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextSize {
    private TextSize() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp, as sp(n). */
    public static long fromSp(int value) {
        return sp(value);
    }

    /** n.sp, as sp(n) (a caller passes it as a Text's font size under this name). */
    public static long toColor(int value) {
        return sp(value);
    }

    /** n.sp, as sp(n). */
    public static long textSizeSp(int value) {
        return sp(value);
    }

    /** n.sp, as sp(n). */
    public static long toSp(int value) {
        return sp(value);
    }
}

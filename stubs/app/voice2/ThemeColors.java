/*
 * Stand-in for appcompat's ThemeUtils (state sets and theme colour lookups used to build tint
 * lists) under the invented name app.voice2.ThemeColors. DISABLED, PRESSED, CHECKED and FOCUSED
 * hold one state each; EMPTY is the catch-all set the callers put last ("the plain entry").
 */
package app.voice2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ThemeColors {
    public static final int[] DISABLED = {-android.R.attr.state_enabled};
    public static final int[] PRESSED = {android.R.attr.state_pressed};
    public static final int[] CHECKED = {android.R.attr.state_checked};
    public static final int[] FOCUSED = {android.R.attr.state_focused};
    public static final int[] EMPTY = new int[0];

    private ThemeColors() {
    }

    /** The colour the theme gives the attribute (0 when it has none). */
    public static int resolveThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    /** The colour state list the theme gives the attribute, or null. */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getColorStateList(0) : null;
        } finally {
            array.recycle();
        }
    }

    /**
     * The disabled colour of the attribute: the disabled state of its colour state list when it
     * has one, else its colour with the theme's disabledAlpha applied.
     */
    public static int resolveColor(Context context, int attr) {
        ColorStateList list = resolveColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        float alpha = value.getFloat();
        int color = resolveThemeColor(context, attr);
        return (color & 0x00ffffff) | (Math.round(((color >>> 24) & 0xff) * alpha) << 24);
    }
}

/*
 * A check box that can tint its button from theme colours. When the flag is on, it builds a
 * four-entry ColorStateList from the activated-control, on-surface and surface theme attributes
 * and applies it through b_2.c. On attach, the flag is reapplied only if b_2.a returns null.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.secure.messenger.R;

import app.voice2.b0_2;

import l3.b_2;

import app.chat.ui.h1_2;

public final class MaterialCheckBox extends b0_2 {
    /**
     * Rows match the colour array below by index: enabled and checked, enabled and unchecked,
     * disabled and checked, disabled and unchecked. A negated attribute matches when that state is
     * absent.
     */
    public static final int[][] STATE_TINTS;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    static {
        STATE_TINTS = new int[][]{
				{android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and cached in materialTintList, so later calls return the same list.
        if (materialTintList == null) {
            int i = R.attr.colorControlActivated;
            int controlActivatedColor = h1_2.b(this, i);
            int onSurfaceColor = h1_2.b(this, R.attr.colorOnSurface);
            int surfaceColor = h1_2.b(this, R.attr.colorSurface);
            int[] iArr = new int[4];
            // Each entry is h1_2.d of the surface colour, a factor and a foreground colour: the
            // activated colour at 1.0 for checked and enabled, the on-surface colour at 0.54 for
            // unchecked and enabled, and at 0.38 for both disabled states.
            iArr[0] = h1_2.d(surfaceColor, 1.0F, controlActivatedColor);
            iArr[1] = h1_2.d(surfaceColor, 0.54F, onSurfaceColor);
            iArr[2] = h1_2.d(surfaceColor, 0.38F, onSurfaceColor);
            iArr[3] = h1_2.d(surfaceColor, 0.38F, onSurfaceColor);
            materialTintList = new ColorStateList(STATE_TINTS, iArr);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        useMaterialThemeColors = use;
        if (use) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off passes null to b_2.c rather than restoring any earlier tint.
            b_2.c(this, null);
        }
    }
}

/*
 * A text view that, after applying a text appearance, also applies a line height taken from that
 * appearance's attributes. setTextAppearance does this only when the theme flag
 * textAppearanceLineHeightEnabled is true or absent. It reads indices 1 and 2 of
 * MaterialTextAppearance through resolveFirstDimension, which checks each attribute in order. A
 * theme reference is resolved through the context's theme, and a direct dimension is read as a
 * pixel size. If both attributes are missing the result is -1, and the view's existing line height
 * is kept.
 */
package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.secure.messenger.R;

import app.voice2.AppCompatTextView;

import app.chat.ui.ThemeUtils;

public final class LineHeightTextView extends AppCompatTextView {
    /** Returns the first non-negative dimension found among the given attributes, or -1. */
    public static int resolveFirstDimension(Context context, TypedArray a, int... attrRes) {
        int value = -1;
        // The loop stops at the first attribute that yields a non-negative size. A missing
        // attribute gives -1, so the next one is tried, and an empty list returns -1.
        for (int i = 0; i < attrRes.length && value < 0; i++) {
            int attr = attrRes[i];
            TypedValue tv = new TypedValue();
            // type 2: the value refers to a theme attribute, so resolve it through the theme
            if (a.getValue(attr, tv) && tv.type == 2) {
                int[] themeAttrs = {tv.data};
                TypedArray availableAttr = context.getTheme().obtainStyledAttributes(themeAttrs);
                value = availableAttr.getDimensionPixelSize(0, -1);
                // Recycled right after the read, because obtained TypedArrays belong to a shared
                // pool.
                availableAttr.recycle();
            } else {
                value = a.getDimensionPixelSize(attr, -1);
            }
        }
        return value;
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (ThemeUtils.getBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(resid, R.styleable.MaterialTextAppearance);
            // Index 1 is tried first, and index 2 is used only when index 1 gives nothing.
            int lineHeight = resolveFirstDimension(getContext(), ta, 1, 2);
            ta.recycle();
            // A result of -1 means neither attribute was set, so setLineHeight is skipped.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

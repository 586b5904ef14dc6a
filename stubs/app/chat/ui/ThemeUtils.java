/*
 * Stand-in for Material Components' MaterialAttributes under the invented name
 * app.chat.ui.ThemeUtils (as app.textview.LineHeightTextView calls it): getBoolean is
 * resolveBoolean(context, attr, defaultValue), the boolean the context's theme gives the
 * attribute, or defaultValue when the theme does not set it or sets it to something else.
 */
package app.chat.ui;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean getBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}

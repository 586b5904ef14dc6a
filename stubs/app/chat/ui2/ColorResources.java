/*
 * Stand-in for appcompat's AppCompatResources.getColorStateList under the invented name
 * app.chat.ui2.ColorResources: the colour state list resource, resolved with the context's theme.
 */
package app.chat.ui2;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}

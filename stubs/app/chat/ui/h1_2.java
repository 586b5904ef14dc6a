/*
 * Stand-in for com.google.android.material.color.MaterialColors under the obfuscated name
 * app.chat.ui.h1_2 (as material.MaterialCheckBox calls it): b is getColor(view, attr), the colour
 * the view's theme gives the attribute (throwing when the theme does not set it); d is
 * layer(background, overlayAlpha, overlay), the overlay colour with its alpha scaled by
 * overlayAlpha drawn over the background colour.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class h1_2 {
    private h1_2() {
    }

    public static int b(View view, int colorAttributeResId) {
        Context context = view.getContext();
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(colorAttributeResId, typedValue, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    view.getClass().getCanonicalName(), context.getResources().getResourceName(colorAttributeResId)));
        }
        if (typedValue.resourceId != 0) {
            return context.getColor(typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static int d(int backgroundColor, float overlayAlpha, int overlayColor) {
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        int overlay = (overlayColor & 0x00ffffff) | (alpha << 24);
        return compositeColors(overlay, backgroundColor);
    }

    /** ColorUtils.compositeColors: foreground over background, alpha compositing. */
    private static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int r = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        }
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}

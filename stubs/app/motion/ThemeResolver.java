/*
 * Stand-in for material's ShapeAppearanceModel.builder(context, shapeAppearanceResId,
 * overlayResId, defaultCornerSize) and its build(), under the invented name
 * app.motion.ThemeResolver: load keeps the style ids and default corner size, apply gives the
 * shape appearance. This build has no material resources, so nothing is read from the styles.
 */
package app.motion;

import android.content.Context;

public class ThemeResolver {
    public final int shapeAppearanceResId;
    public final int overlayResId;
    public final BaseSet defaultCornerSize;

    public ThemeResolver(int shapeAppearanceResId, int overlayResId, BaseSet defaultCornerSize) {
        this.shapeAppearanceResId = shapeAppearanceResId;
        this.overlayResId = overlayResId;
        this.defaultCornerSize = defaultCornerSize;
    }

    public static ThemeResolver load(Context context, int shapeAppearanceResId, int overlayResId, BaseSet defaultCornerSize) {
        return new ThemeResolver(shapeAppearanceResId, overlayResId, defaultCornerSize);
    }

    public ThemeResolver apply() {
        return this;
    }
}

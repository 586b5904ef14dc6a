/*
 * Stand-in for appcompat's ResourceManagerInternal tint helpers under the invented name
 * app.voice2.TintHelper: DEFAULT_MODE is the default tint mode (SRC_IN), createFilter the colour
 * filter for a colour and mode.
 */
package app.voice2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}

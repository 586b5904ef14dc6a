/*
 * Part of the Compose stand-in: ui's ContentScale values under the invented name
 * measure.ImageColorFilter; defaultFilter is ContentScale.Fit, Image's default (an m1.g0_2 as
 * m1.i_2.a is Crop).
 */
package measure;

import androidx.compose.ui.layout.ContentScale;

public final class ImageColorFilter {
    public static final m1.g0_2 defaultFilter = new m1.g0_2(ContentScale.Companion.getFit());
    /** ContentScale.Crop (m1.i_2.a), the image filling its bounds cut to fit. */
    public static final m1.g0_2 NoFilter = m1.i_2.a;

    /** ContentScale.Crop under the name the participant list's avatar uses. */
    public static final m1.g0_2 crop = m1.i_2.a;

    private ImageColorFilter() {
    }
}

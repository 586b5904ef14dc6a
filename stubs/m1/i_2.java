/*
 * Part of the Compose stand-in: ContentScale.Companion (ui) under its obfuscated name m1.i_2: a is
 * ContentScale.Crop (the image fills its bounds, cut to fit), over the real one.
 */
package m1;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final g0_2 a = new g0_2(ContentScale.Companion.getCrop());

    private i_2() {
    }
}

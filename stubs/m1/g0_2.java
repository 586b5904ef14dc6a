/*
 * Part of the Compose stand-in: ContentScale (ui) under its obfuscated name m1.g0_2: how an image is
 * scaled into its bounds. The real interface cannot be implemented in Java (its method has a
 * mangled name), so a value of this name holds the real one (scale); see m1.i_2.
 */
package m1;

import androidx.compose.ui.layout.ContentScale;

public final class g0_2 {
    public final ContentScale scale;

    public g0_2(ContentScale scale) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        return String.valueOf(this.scale);
    }
}

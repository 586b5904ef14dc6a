/*
 * Part of the Compose stand-in: ui-unit's DensityImpl under the obfuscated name g2.c_2: the pixels
 * per dp and the font scale of the screen. It is the real Density (what LocalDensity provides) and
 * the g2.b_2 name the decompiled code reads it through.
 */
package g2;

public final class c_2 implements b_2, androidx.compose.ui.unit.Density {
    private final float density;
    private final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).density == this.density && ((c_2) other).fontScale == this.fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}

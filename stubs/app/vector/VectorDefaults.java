/*
 * Part of the Compose stand-in: ui's vector defaults under the invented name
 * app.vector.VectorDefaults: fillType and FILL_TYPE are DefaultFillType, PathFillType.NonZero
 * (see d1.m0_2).
 */
package app.vector;

public final class VectorDefaults {
    public static final int fillType = d1.m0_2.a;
    public static final int FILL_TYPE = d1.m0_2.a;

    private VectorDefaults() {
    }
}

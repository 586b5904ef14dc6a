/*
 * Part of the Compose stand-in: the Color companion's named colours under the invented name
 * app.graphics.Color, as packed longs (see z0.p_2): Unspecified and White.
 */
package app.graphics;

public final class Color {
    public static final long Unspecified = z0.p_2.UNSPECIFIED;
    public static final long White = z0.p_2.f;

    private Color() {
    }
}

/*
 * Part of the Compose stand-in: the Color companion's Gray and White under the invented name
 * graphics.ColorValues, as packed longs (see z0.p_2).
 */
package graphics;

public final class ColorValues {
    public static final long GRAY = z0.p_2.d;
    public static final long WHITE = z0.p_2.f;

    private ColorValues() {
    }
}

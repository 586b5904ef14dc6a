/*
 * Part of the Compose stand-in: the Color companion's Black and White under the invented name
 * app.graphics.Colors, as packed longs (see z0.p_2).
 */
package app.graphics;

public final class Colors {
    public static final long BLACK = z0.p_2.b;
    public static final long WHITE = z0.p_2.f;

    private Colors() {
    }
}

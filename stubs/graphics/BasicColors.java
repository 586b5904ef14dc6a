/*
 * Part of the Compose stand-in: Color helpers under the invented name graphics.BasicColors (see
 * z0.p_2): BACKGROUND is Color.Black, withAlpha is color.copy(alpha = alpha).
 */
package graphics;

public final class BasicColors {
    public static final long BACKGROUND = z0.p_2.b;

    private BasicColors() {
    }

    public static long withAlpha(float alpha, long color) {
        return z0.p_2.b(alpha, color);
    }
}

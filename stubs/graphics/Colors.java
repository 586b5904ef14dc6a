/*
 * Part of the Compose stand-in: Color helpers under the invented name graphics.Colors (see z0.p_2,
 * z0.c0_2): fromArgb(argb) is Color(argb: Long), fromRgb(argb) is Color(argb: Int); RECTANGLE is
 * RectangleShape; the named colours are the Color companion's: screenBackground Black, primaryText
 * and statusText White, hintText Gray, panelBackground DarkGray.
 */
package graphics;

public final class Colors {
    public static final a0.d RECTANGLE = z0.c0_2.a;
    public static final long screenBackground = z0.p_2.b;
    public static final long primaryText = z0.p_2.f;
    public static final long statusText = z0.p_2.f;
    public static final long hintText = z0.p_2.d;
    public static final long panelBackground = z0.p_2.DARK_GRAY;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return z0.c0_2.c(argb);
    }

    public static long fromRgb(int rgb) {
        return androidx.compose.ui.graphics.ColorKt.Color(rgb);
    }
}

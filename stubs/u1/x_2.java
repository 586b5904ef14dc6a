/*
 * Part of the Compose stand-in: ui-text's TextStyle under the obfuscated name u1.x_2, holding the
 * values the app sets: colour (packed long), font size, font weight, letter spacing and line
 * height (TextUnits packed as app.chat.ui.ab makes them). The int is the default-argument mask of
 * the constructor the compiled code calls; every other attribute stays at its default.
 */
package u1;

public class x_2 {
    public final long color;
    public final long fontSize;
    public final z1.k_2 fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    public x_2(long color, long fontSize, z1.k_2 fontWeight, long letterSpacing, long lineHeight, int defaults) {
        this.color = (defaults & 1) != 0 ? 16L : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}

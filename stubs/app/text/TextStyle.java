/*
 * Part of the Compose stand-in: ui-text's TextStyle under the invented name app.text.TextStyle,
 * the same constructor as u1.x_2 (color, fontSize, fontWeight, letterSpacing, lineHeight, the
 * default mask); it extends u1.x_2 so one style object goes wherever either name is declared.
 */
package app.text;

public class TextStyle extends u1.x_2 {
    public TextStyle(long color, long fontSize, z1.k_2 fontWeight, long letterSpacing, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight, defaults);
    }
}

/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name app.font.TextColor. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: STRONG Bold, bold Bold.
 */
package app.font;

public interface TextColor {
    TextColor STRONG = z1.k_2.k;
    TextColor bold = z1.k_2.k;
}

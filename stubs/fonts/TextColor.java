/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name fonts.TextColor. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: BOLD Bold, bold Bold, medium Medium.
 */
package fonts;

public interface TextColor {
    TextColor BOLD = z1.k_2.k;
    TextColor bold = z1.k_2.k;
    TextColor medium = z1.k_2.i;
}

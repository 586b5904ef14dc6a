/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name fonts.TextWeight. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: MEDIUM Medium, SEMI_BOLD SemiBold.
 */
package fonts;

public interface TextWeight {
    TextWeight MEDIUM = z1.k_2.i;
    TextWeight SEMI_BOLD = z1.k_2.j;
}

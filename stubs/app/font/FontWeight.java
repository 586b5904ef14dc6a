/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name app.font.FontWeight. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: BOLD Bold.
 */
package app.font;

public interface FontWeight {
    FontWeight BOLD = z1.k_2.k;
}

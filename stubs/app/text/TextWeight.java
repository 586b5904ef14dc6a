/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name app.text.TextWeight. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: BOLD Bold.
 */
package app.text;

public interface TextWeight {
    TextWeight BOLD = z1.k_2.k;
}

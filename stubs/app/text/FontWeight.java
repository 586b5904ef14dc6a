/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name app.text.FontWeight. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: bold Bold.
 */
package app.text;

public interface FontWeight {
    FontWeight bold = z1.k_2.k;
}

/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name font.TextWeight.
 * Every weight is a z1.k_2, which implements it; TITLE is FontWeight.Bold.
 */
package font;

public interface TextWeight {
    TextWeight TITLE = z1.k_2.k;
}

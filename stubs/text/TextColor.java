/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name text.TextColor. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: HEADING Bold, Primary Bold, Secondary Medium, plain Normal.
 */
package text;

public interface TextColor {
    TextColor HEADING = z1.k_2.k;
    TextColor Primary = z1.k_2.k;
    TextColor Secondary = z1.k_2.i;
    TextColor plain = z1.k_2.h;
}

/*
 * Part of the Compose stand-in: ui-text's FontWeight under the invented name app.text.TextColor. Every
 * weight is a z1.k_2, which implements it; the fields are the FontWeight companion's weights as
 * their callers use them: emphasis Bold, buttonLabel Medium, sectionTitle Bold.
 */
package app.text;

public interface TextColor {
    TextColor emphasis = z1.k_2.k;
    TextColor buttonLabel = z1.k_2.i;
    TextColor sectionTitle = z1.k_2.k;
}

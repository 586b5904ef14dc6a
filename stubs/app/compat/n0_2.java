/*
 * Part of the Compose stand-in: ui-text's VisualTransformation under the obfuscated name
 * app.compat.n0_2: g (filter) turns the field's text into the text shown, with the offset mapping
 * between the two.
 */
package app.compat;

public interface n0_2 {
    l0_2 g(u1.e_2 text);
}

/*
 * Part of the Compose stand-in: ui-text's PasswordVisualTransformation under the obfuscated name
 * a2.w_2: every character of the text shows as the mask character (U+2022 BULLET by default).
 * Two transformations with the same mask are equal.
 */
package a2;

public class w_2 implements textinput.VisualFilter {
    public final char mask;

    public w_2() {
        this('\u2022');
    }

    public w_2(char mask) {
        this.mask = mask;
    }

    @Override
    public String filter(String text) {
        char[] shown = new char[text.length()];
        java.util.Arrays.fill(shown, this.mask);
        return new String(shown);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).mask == this.mask;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(this.mask);
    }
}

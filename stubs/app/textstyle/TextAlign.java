/*
 * Part of the Compose stand-in: ui-text's TextAlign boxed, under the invented name
 * app.textstyle.TextAlign; it extends style.TextAlign.
 */
package app.textstyle;

public final class TextAlign extends style.TextAlign {
    public TextAlign(int value) {
        super(value);
    }
}

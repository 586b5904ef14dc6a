/*
 * Part of the Compose stand-in: ui-text's TextDecoration under the invented name
 * style.TextDecoration. The real class is final, so this one holds it: UNDERLINE holds the real
 * TextDecoration.Underline.
 */
package style;

public final class TextDecoration {
    public static final TextDecoration UNDERLINE =
            new TextDecoration(androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline());

    public final androidx.compose.ui.text.style.TextDecoration real;

    private TextDecoration(androidx.compose.ui.text.style.TextDecoration real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}

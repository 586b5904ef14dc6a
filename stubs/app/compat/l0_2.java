/*
 * Part of the Compose stand-in: ui-text's TransformedText under the obfuscated name
 * app.compat.l0_2: the text to show and the (real ui-text) offset mapping between it and the
 * original text.
 */
package app.compat;

import androidx.compose.ui.text.input.OffsetMapping;

public final class l0_2 {
    public final u1.e_2 text;
    public final OffsetMapping offsetMapping;

    public l0_2(u1.e_2 text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}

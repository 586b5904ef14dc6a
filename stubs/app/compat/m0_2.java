/*
 * Part of the Compose stand-in: the identity OffsetMapping (ui-text's OffsetMapping.Identity) under
 * the obfuscated name app.compat.m0_2, for a visual transformation that keeps every character
 * where it is. It is the real ui-text OffsetMapping, so it goes wherever one is taken.
 */
package app.compat;

import androidx.compose.ui.text.input.OffsetMapping;

public final class m0_2 implements OffsetMapping {
    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }
}

/*
 * Part of the Compose stand-in: material3's Text under its obfuscated name f6. b shows a string
 * as a Text node; the style arguments (colour, size, weight, line height, overflow, lines) are
 * taken and not drawn, since the stand-in has no pixels.
 */
package androidx.compose.material3;

import standin.compose.Nodes;

public final class f6 {
    private f6() {
    }

    public static Object b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, runtime.UiComposer composer, int changed, int changed1,
            int defaults) {
        Nodes.leaf(composer, 1843312107, "Text", text, modifier);
        return kotlin.Unit.INSTANCE;
    }
}

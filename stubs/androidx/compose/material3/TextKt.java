/*
 * Part of the Compose stand-in: material3's TextKt under its own name: Text(text, modifier,
 * color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
 * softWrap, maxLines, minLines, onTextLayout, style, composer, changed..., defaults), as f6.b.
 */
package androidx.compose.material3;

public final class TextKt {
    private TextKt() {
    }

    public static Object Text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            runtime.UiComposer composer, int changed, int changed1, int defaults) {
        return f6.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}

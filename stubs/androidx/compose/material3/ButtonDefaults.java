/*
 * Part of the Compose stand-in: material3's ButtonDefaults under its own name: ContentPadding
 * (v_2.a) and buttonColors(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor, composer, defaults) as the colours given (see v_2).
 */
package androidx.compose.material3;

public final class ButtonDefaults {
    public static final layout.Padding ContentPadding = v_2.a;

    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, runtime.UiComposer composer, int defaults) {
        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}

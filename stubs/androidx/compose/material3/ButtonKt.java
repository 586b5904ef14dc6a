/*
 * Part of the Compose stand-in: material3's ButtonKt under its own name: Button(onClick,
 * modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content, composer, changed, defaults), as y0_2.a.
 */
package androidx.compose.material3;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static Object Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        return y0_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }
}

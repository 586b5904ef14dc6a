/*
 * Part of the Compose stand-in: material3's TextField under the obfuscated name y2_2.
 * a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults):
 * a "TextField" node showing the value; typing calls onValueChange (see Inputs.textField).
 * Bit 3 of the default mask leaves enabled at its default, true.
 */
package androidx.compose.material3;

import kotlin.Unit;

public final class y2_2 {
    private y2_2() {
    }

    public static Object a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            runtime.UiComposer composer, int changed, int changed1, int defaults) {
        Inputs.textField(composer, 1137553046, "TextField", value, onValueChange, modifier,
                (defaults & 8) != 0 || enabled,
                Inputs.props("textStyle", textStyle, "isError", isError, "visualTransformation", visualTransformation,
                        "keyboardOptions", keyboardOptions, "singleLine", singleLine, "shape", shape, "colors",
                        colors),
                label, placeholder, leadingIcon, trailingIcon);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: material3's OutlinedTextField under the obfuscated name y5.
 * a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, visualTransformation, maxLines, minLines, interactionSource, shape, colors,
 * composer, changed, defaults): an "OutlinedTextField" node showing the value; typing calls
 * onValueChange (see Inputs.textField). Bit 3 of the default mask leaves enabled at its
 * default, true.
 */
package androidx.compose.material3;

import kotlin.Unit;

public final class y5 {
    private y5() {
    }

    public static Object a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object visualTransformation,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            runtime.UiComposer composer, int changed, int defaults) {
        Inputs.textField(composer, -1922450045, "OutlinedTextField", value, onValueChange, modifier,
                (defaults & 8) != 0 || enabled,
                Inputs.props("textStyle", textStyle, "visualTransformation", visualTransformation, "shape", shape,
                        "colors", colors),
                label, placeholder, leadingIcon, trailingIcon);
        return Unit.INSTANCE;
    }
}

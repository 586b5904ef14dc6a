/*
 * Part of the Compose stand-in: material3's Checkbox under the obfuscated name r0_2. a(checked,
 * onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults): a
 * "Checkbox" node showing checked/selected; toggling calls onCheckedChange with the new value. Bit
 * 3 of the default mask leaves enabled at its default, true.
 */
package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import standin.compose.Nodes;

public final class r0_2 {
    private r0_2() {
    }

    public static Object a(boolean checked, Object onChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, runtime.UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Function1 handler = (Function1) onChange;
        Nodes.input(composer, -2118660998, "Checkbox", null, modifier,
                Inputs.props("enabled", isEnabled, "colors", colors), handler, checked, null);
        return Unit.INSTANCE;
    }
}

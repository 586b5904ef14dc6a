/*
 * Part of the Compose stand-in: material3's Slider under the obfuscated name q4_2.
 * a(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
 * interactionSource, composer, changed, defaults): a "Slider" node showing the value; input
 * calls onValueChange with the new float. The range (a kotlin ClosedFloatingPointRange, 0..1
 * when defaulted) and steps are kept as properties. Bit 3 of the default mask leaves enabled at
 * its default, true.
 */
package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import standin.compose.Nodes;

public final class q4_2 {
    private q4_2() {
    }

    public static Object a(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            int steps, Object onValueChangeFinished, u3_2 colors, Object interactionSource,
            runtime.UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Nodes.input(composer, -202044027, "Slider", String.valueOf(value), modifier,
                Inputs.props("enabled", isEnabled, "valueRange", valueRange, "steps", steps, "colors", colors,
                        "onValueChangeFinished", onValueChangeFinished),
                (Function1) onValueChange, null, null);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: material3's RadioButton under the obfuscated name l3_2.
 * a(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults):
 * a "RadioButton" node showing checked/selected; tapping calls onClick. Bit 3 of the default mask
 * leaves enabled at its default, true.
 */
package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import standin.compose.Nodes;

public final class l3_2 {
    private l3_2() {
    }

    public static Object a(boolean checked, Object onChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, runtime.UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Function1 handler = onChange == null ? null : value -> ((Function0) onChange).invoke();
        Nodes.input(composer, 408580840, "RadioButton", null, modifier,
                Inputs.props("enabled", isEnabled, "colors", colors), handler, checked, null);
        return Unit.INSTANCE;
    }
}

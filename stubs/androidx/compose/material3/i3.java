/*
 * Part of the Compose stand-in: material3's progress indicators under the obfuscated name i3:
 * a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults) is the
 * indeterminate CircularProgressIndicator; c(progress, modifier, color, trackColor, composer,
 * changed, defaults) the determinate LinearProgressIndicator; b(modifier, ?, color, composer,
 * changed) the indeterminate LinearProgressIndicator. Each is a node of its kind (the progress
 * as its text), colours kept as properties.
 */
package androidx.compose.material3;

import kotlin.Unit;

import standin.compose.Nodes;

public final class i3 {
    private i3() {
    }

    public static Object a(Object modifier, Object color, float strokeWidth, long trackColor, int strokeCap,
            runtime.UiComposer composer, int changed, int defaults) {
        Nodes.node(composer, -1174004005, "CircularProgressIndicator", null, modifier,
                Inputs.props("color", color, "strokeWidth", strokeWidth, "trackColor", trackColor), null);
        return Unit.INSTANCE;
    }

    public static Object a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.UiComposer composer, int changed, int defaults) {
        return a(modifier, (Object) color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static Object b(Object modifier, Object other, long color, runtime.UiComposer composer, int changed) {
        Nodes.node(composer, 1501635280, "LinearProgressIndicator", null, modifier, Inputs.props("color", color),
                null);
        return Unit.INSTANCE;
    }

    public static Object c(float progress, Object modifier, Object color, long trackColor,
            runtime.UiComposer composer, int changed, int defaults) {
        Nodes.node(composer, 1361993958, "LinearProgressIndicator", String.valueOf(progress), modifier,
                Inputs.props("progress", progress, "color", color, "trackColor", trackColor), null);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: material3's Surface under the obfuscated name w4.
 * a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
 * composer, changed, defaults) emits a "Surface" node that keeps its shape, colours, elevations
 * and border as properties, and runs its content inside it. Nothing is drawn.
 */
package androidx.compose.material3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import standin.compose.Nodes;

public final class w4 {
    private w4() {
    }

    public static Object a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, runtime.UiComposer composer, int changed,
            int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        if (shape != null) {
            props.put("shape", shape);
        }
        props.put("color", color);
        props.put("contentColor", contentColor);
        props.put("tonalElevation", tonalElevation);
        props.put("shadowElevation", shadowElevation);
        if (border != null) {
            props.put("border", border);
        }
        Nodes.node(composer, -513881741, "Surface", null, modifier, props,
                () -> ((Function2) content).invoke(composer, 0));
        return Unit.INSTANCE;
    }
}

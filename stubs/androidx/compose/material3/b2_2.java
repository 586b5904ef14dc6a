/*
 * Part of the Compose stand-in: material3's Icon under the obfuscated name b2_2.
 * b(icon, contentDescription, modifier, tint, composer, changed, defaults) emits an "Icon" node
 * that shows the content description (so a user finds it, and taps the button around it); the
 * icon (a vector's name, or the image itself) and the tint are kept as node properties.
 * Nothing is drawn.
 */
package androidx.compose.material3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import standin.compose.Nodes;

public final class b2_2 {
    private b2_2() {
    }

    public static Object b(Object icon, String contentDescription, Object modifier, long tint,
            runtime.UiComposer composer, int changed, int defaults) {
        return b(icon, contentDescription, modifier, (Object) Long.valueOf(tint), composer, changed, defaults);
    }

    public static Object b(Object icon, String contentDescription, Object modifier, Object tint,
            runtime.UiComposer composer, int changed, int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("icon", icon instanceof app.vector.StateHolder ? ((app.vector.StateHolder) icon).name : icon);
        if (tint != null) {
            props.put("tint", tint);
        }
        Nodes.node(composer, -126890956, "Icon", contentDescription, modifier, props, null);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: ui-viewinterop's AndroidView(factory, modifier, update) under the
 * obfuscated name i2.j_2.a: an "AndroidView" node carrying the modifier. The plain tree hosts no
 * Android views, so factory and update are kept on the node, not run.
 */
package i2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import standin.compose.Nodes;

public final class j_2 {
    private j_2() {
    }

    public static Object a(Object factory, Object modifier, Object update, runtime.UiComposer composer, int changed) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("factory", factory);
        props.put("update", update);
        Nodes.node(composer, -1783766393, "AndroidView", null, modifier, props, null);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: foundation's Image composables under the obfuscated name
 * app.chat.ui.te. a(painter, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter, composer, changed, defaults) is Image(painter, ...); b(bitmap, contentDescription,
 * modifier, contentScale, composer, changed, defaults) is Image(bitmap, ...). Each emits an
 * "Image" node showing its content description, with the painter or bitmap and the content scale
 * kept as properties; nothing is drawn.
 */
package app.chat.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import standin.compose.Nodes;

public final class te {
    private te() {
    }

    public static Object a(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, runtime.UiComposer composer, int changed,
            int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("painter", painter);
        if (contentScale != null) {
            props.put("contentScale", contentScale);
        }
        Nodes.node(composer, 1142754848, "Image", contentDescription, modifier, props, null);
        return Unit.INSTANCE;
    }

    public static Object b(Object bitmap, String contentDescription, Object modifier, Object contentScale,
            runtime.UiComposer composer, int changed, int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("bitmap", bitmap);
        if (contentScale != null) {
            props.put("contentScale", contentScale);
        }
        Nodes.node(composer, -2123228673, "Image", contentDescription, modifier, props, null);
        return Unit.INSTANCE;
    }
}

/*
 * Part of the Compose stand-in: foundation-layout's Box(modifier, contentAlignment, content)
 * (propagateMinConstraints left at its default) under the invented name app.ui.ChatContentBox,
 * member show. It emits a "Box" node keeping the alignment, whose content runs with the one
 * BoxScope object (androidx.compose.foundation.layout.b_2.a) as its receiver. Nothing is placed.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import standin.compose.Nodes;

public final class ChatContentBox {
    private ChatContentBox() {
    }

    public static void show(Object modifier, Object contentAlignment, Object content, runtime.UiComposer composer,
            int changed, int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("contentAlignment", contentAlignment);
        // As in Box: the content's own flags are its slot's bits moved down, plus "static receiver".
        int contentFlags = ((changed >> 6) & 112) | 6;
        Nodes.node(composer, 733328855, "Box", null, modifier, props,
                () -> ((Function3) content).invoke(androidx.compose.foundation.layout.b_2.a, composer, contentFlags));
    }
}

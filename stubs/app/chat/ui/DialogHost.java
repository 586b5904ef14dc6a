/*
 * Part of the Compose stand-in: ui's window Dialog(onDismissRequest, properties, content) under
 * the invented name app.chat.ui.DialogHost.show (the last int is the default-argument mask). It
 * runs through the real composer: a "Dialog" node (the dismiss request and properties as values)
 * holding what content emits. The caller composes it only while the dialog is shown.
 */
package app.chat.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import standin.compose.Nodes;

public final class DialogHost {
    private DialogHost() {
    }

    public static Object show(Object onDismissRequest, Object properties, Object content, runtime.UiComposer composer,
            int changed, int defaults) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("onDismissRequest", onDismissRequest);
        if (properties != null) {
            props.put("properties", properties);
        }
        Nodes.node(composer, -2002486431, "Dialog", null, null, props,
                () -> ((Function2) content).invoke(composer, 0));
        return kotlin.Unit.INSTANCE;
    }
}

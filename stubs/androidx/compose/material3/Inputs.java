/*
 * Part of the Compose stand-in (no library class): the shared code of the material3 input
 * components (text fields, checkbox, switch, radio button, slider): named properties and the
 * composable slots (label, placeholder, icons) run as child nodes of the input.
 */
package androidx.compose.material3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import standin.compose.Nodes;

final class Inputs {
    private Inputs() {
    }

    /** The named values that are given (not null), in order. */
    static Map<String, Object> props(Object... namesAndValues) {
        Map<String, Object> props = new LinkedHashMap<>();
        for (int k = 0; k < namesAndValues.length; k += 2) {
            if (namesAndValues[k + 1] != null) {
                props.put((String) namesAndValues[k], namesAndValues[k + 1]);
            }
        }
        return props;
    }

    /**
     * A text field: a node of the kind showing value, typing calls onValueChange; the label, the
     * placeholder (while the value is empty) and the icons run inside it as "Label",
     * "Placeholder", "LeadingIcon" and "TrailingIcon" nodes.
     */
    static void textField(runtime.UiComposer composer, int key, String kind, String value, Object onValueChange,
            Object modifier, boolean enabled, Map<String, Object> props, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon) {
        props.put("enabled", enabled);
        Nodes.input(composer, key, kind, value, modifier, props, (Function1) onValueChange, null, () -> {
            slot(composer, 1, "Label", label);
            slot(composer, 2, "Placeholder", value.isEmpty() ? placeholder : null);
            slot(composer, 3, "LeadingIcon", leadingIcon);
            slot(composer, 4, "TrailingIcon", trailingIcon);
        });
    }

    /** A composable slot (may be null) as a node of the kind holding what it emits. */
    static void slot(runtime.UiComposer composer, int key, String kind, Object content) {
        composer.startReplaceableGroup(key);
        if (content != null) {
            Nodes.node(composer, key, kind, null, null, new LinkedHashMap<>(),
                    () -> ((Function2) content).invoke(composer, 0));
        }
        composer.endReplaceableGroup();
    }
}

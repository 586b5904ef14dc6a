/*
 * Part of the Compose stand-in: material3's AlertDialog under the obfuscated name p_2.
 * b(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
 * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 * properties, composer, changed, changed1, defaults): an "AlertDialog" node (the dismiss
 * request and colours as properties) holding a "Title" and a "Text" node with what those slots
 * emit, then the "DismissButton" and "ConfirmButton" slots. The caller composes it only while
 * the dialog is shown.
 */
package androidx.compose.material3;

import kotlin.Unit;

import standin.compose.Nodes;

public final class p_2 {
    private p_2() {
    }

    public static Object b(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            runtime.UiComposer composer, int changed, int changed1, int defaults) {
        Nodes.node(composer, -2081346864, "AlertDialog", null, modifier,
                Inputs.props("onDismissRequest", onDismissRequest, "shape", shape, "containerColor", containerColor,
                        "titleContentColor", titleContentColor, "textContentColor", textContentColor),
                () -> {
                    Inputs.slot(composer, 1, "Title", title);
                    Inputs.slot(composer, 2, "Text", text);
                    Inputs.slot(composer, 3, "DismissButton", dismissButton);
                    Inputs.slot(composer, 4, "ConfirmButton", confirmButton);
                });
        return Unit.INSTANCE;
    }
}

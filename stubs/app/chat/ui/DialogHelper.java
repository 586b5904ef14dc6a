/*
 * Part of the Compose stand-in: ui's window Dialog(onDismissRequest, properties, content) under
 * the invented name app.chat.ui.DialogHelper.show (as app.chat.ui.DialogHost.show; the last int is
 * the default-argument mask).
 */
package app.chat.ui;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static Object show(Object onDismissRequest, Object properties, Object content, runtime.UiComposer composer,
            int changed, int defaults) {
        return DialogHost.show(onDismissRequest, properties, content, composer, changed, defaults);
    }
}

/*
 * Part of the Compose stand-in: material-icons' Icons.Filled.Close under the invented name
 * ui.CloseIcon. get() gives the same ImageVector as app.chat.ui.IconFactory.create() (one
 * object per icon).
 */
package ui;

public final class CloseIcon {
    private CloseIcon() {
    }

    public static d1.f_2 get() {
        return app.chat.ui.IconFactory.create();
    }
}

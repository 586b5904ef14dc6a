/*
 * Part of the Compose stand-in: material-icons' Icons.Filled.Check under the invented name
 * app.chat.ui.SelectedIcon: the vector is made once, by name and size only (no path, nothing is
 * drawn), as app.chat.ui.IconFactory does for Close.
 */
package app.chat.ui;

import java.util.Collections;

public final class SelectedIcon {
    private static d1.f_2 icon;

    private SelectedIcon() {
    }

    public static d1.f_2 vector() {
        if (icon == null) {
            icon = new d1.f_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, z0.p_2.UNSPECIFIED, 5, false,
                    Collections.emptyList());
        }
        return icon;
    }
}

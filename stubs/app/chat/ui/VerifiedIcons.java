/*
 * Part of the Compose stand-in: material-icons' Icons.Filled.CheckCircle under the invented name
 * app.chat.ui.VerifiedIcons. icon() builds the ImageVector once (24 x 24 dp, as materialIcon
 * does) and gives it on each call. The stand-in never draws, so it keeps the icon's name and size
 * and no path data.
 */
package app.chat.ui;

import java.util.Collections;

public final class VerifiedIcons {
    private static d1.f_2 icon;

    private VerifiedIcons() {
    }

    public static d1.f_2 icon() {
        if (icon == null) {
            icon = new d1.f_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, z0.p_2.UNSPECIFIED, 5, false,
                    Collections.emptyList());
        }
        return icon;
    }
}

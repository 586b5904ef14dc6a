/*
 * Part of the Compose stand-in: a material-icons icon under the obfuscated name app.chat.ui.o9_2,
 * the placeholder picture shown while no chat background is set (taken here as
 * Icons.Filled.Image). a() builds the ImageVector once (24 x 24 dp, as materialIcon does) and
 * gives it on each call. The stand-in never draws, so it keeps the icon's name and size and no
 * path data.
 */
package app.chat.ui;

import java.util.Collections;

public final class o9_2 {
    private static d1.f_2 icon;

    private o9_2() {
    }

    public static d1.f_2 a() {
        if (icon == null) {
            icon = new d1.f_2("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, z0.p_2.UNSPECIFIED, 5, false,
                    Collections.emptyList());
        }
        return icon;
    }
}

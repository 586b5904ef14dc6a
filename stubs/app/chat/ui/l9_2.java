/*
 * Part of the Compose stand-in: a material-icons icon (Filled.Close, the icon of the "关闭" and "移除" buttons) under the obfuscated name
 * app.chat.ui.l9_2. a() builds the ImageVector once (24 x 24 dp, as materialIcon does) and gives
 * it on each call. The stand-in never draws, so it keeps the icon's name and size and no path data.
 */
package app.chat.ui;

import java.util.Collections;

public final class l9_2 {
    private static d1.f_2 icon;

    private l9_2() {
    }

    public static d1.f_2 a() {
        if (icon == null) {
            icon = new d1.f_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, z0.p_2.UNSPECIFIED, 5, false,
                    Collections.emptyList());
        }
        return icon;
    }
}

/*
 * Part of the Compose stand-in: a material icons getter under the invented name
 * app.chat.ui.ClearIconFactory (ClearIcon is Icons.Filled.Clear, the clear (x) icon). Its path data lives in the icons library, which is
 * not served, and the plain tree draws nothing: ClearIcon() builds the icon once (named Filled.Clear,
 * 24 x 24, no paths) and returns the same instance afterwards, as the library's lazy getter does.
 */
package app.chat.ui;

import app.vector.VectorIconBuilder;

public final class ClearIconFactory {
    public static d1.f_2 cached;

    private ClearIconFactory() {
    }

    public static d1.f_2 ClearIcon() {
        d1.f_2 icon = cached;
        if (icon == null) {
            icon = new VectorIconBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224).build();
            cached = icon;
        }
        return icon;
    }
}

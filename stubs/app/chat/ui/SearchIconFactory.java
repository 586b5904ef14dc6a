/*
 * Part of the Compose stand-in: a material icons getter under the invented name
 * app.chat.ui.SearchIconFactory (SearchPlus is Icons.Filled.Search, the search icon). Its path data lives in the icons library, which is
 * not served, and the plain tree draws nothing: SearchPlus() builds the icon once (named Filled.Search,
 * 24 x 24, no paths) and returns the same instance afterwards, as the library's lazy getter does.
 */
package app.chat.ui;

import app.vector.VectorIconBuilder;

public final class SearchIconFactory {
    public static d1.f_2 cached;

    private SearchIconFactory() {
    }

    public static d1.f_2 SearchPlus() {
        d1.f_2 icon = cached;
        if (icon == null) {
            icon = new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224).build();
            cached = icon;
        }
        return icon;
    }
}

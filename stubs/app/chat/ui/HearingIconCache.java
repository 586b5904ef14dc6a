/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.Hearing (its backing field _Hearing) under the invented name app.chat.ui.HearingIconCache. The
 * caller builds the icon on first use and stores it here.
 */
package app.chat.ui;

import app.vector.VectorIcon;

public final class HearingIconCache {
    public static VectorIcon cached;

    private HearingIconCache() {
    }
}

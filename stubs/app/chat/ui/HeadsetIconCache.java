/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.Headset (its backing field _Headset) under the invented name app.chat.ui.HeadsetIconCache. The
 * caller builds the icon on first use and stores it here.
 */
package app.chat.ui;

import app.vector.VectorIcon;

public final class HeadsetIconCache {
    public static VectorIcon cached;

    private HeadsetIconCache() {
    }
}

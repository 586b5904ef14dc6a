/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.MicOff (its backing field _MicOff) under the invented name app.chat.ui.MicOffIconCache. The
 * caller builds the icon on first use and stores it here.
 */
package app.chat.ui;

import app.vector.VectorIcon;

public final class MicOffIconCache {
    public static VectorIcon cached;

    private MicOffIconCache() {
    }
}

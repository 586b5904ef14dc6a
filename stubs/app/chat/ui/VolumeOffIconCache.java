/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.VolumeOff (its backing field _VolumeOff) under the invented name app.chat.ui.VolumeOffIconCache. The
 * caller builds the icon on first use and stores it here.
 */
package app.chat.ui;

import app.vector.VectorIcon;

public final class VolumeOffIconCache {
    public static VectorIcon cached;

    private VolumeOffIconCache() {
    }
}

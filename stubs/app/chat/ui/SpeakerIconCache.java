/*
 * Part of the Compose stand-in: a material icons getter under the invented name
 * app.chat.ui.SpeakerIconCache, the speaker (loudspeaker on) icon. Its path data lives in the icons library, which is not served, and the
 * plain tree draws nothing: get() builds the icon once (named Filled.VolumeUp, 24 x 24, no paths) and
 * returns the same instance afterwards, as the library's lazy getter does.
 */
package app.chat.ui;

import app.vector.VectorIconBuilder;

public final class SpeakerIconCache {
    public static d1.f_2 cached;

    private SpeakerIconCache() {
    }

    public static d1.f_2 get() {
        d1.f_2 icon = cached;
        if (icon == null) {
            icon = new VectorIconBuilder("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224).build();
            cached = icon;
        }
        return icon;
    }
}

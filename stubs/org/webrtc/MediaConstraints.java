/*
 * Stand-in for org.webrtc.MediaConstraints (WebRTC Android SDK): key/value options passed to
 * createOffer, createAnswer and createAudioSource. The stand-in keeps them; its offers and
 * answers are built from the tracks alone.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}

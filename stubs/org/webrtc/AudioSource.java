/*
 * Stand-in for org.webrtc.AudioSource (WebRTC Android SDK): the microphone source of a local
 * audio track. No audio is recorded by the source itself; audio that the app injects
 * (pushAudioData, the entry of WebRTC builds with an injectable source) is kept in the order
 * given, as the PCM that would feed the track.
 */
package org.webrtc;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class AudioSource extends MediaSource {
    private final ByteArrayOutputStream pushed = new ByteArrayOutputStream();

    AudioSource() {
    }

    /** Injects PCM (16-bit little-endian) at the given rate and channel count. */
    void pushAudioData(ByteBuffer data, int sampleRate, int channels, long timestampUs) {
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        synchronized (this.pushed) {
            this.pushed.write(bytes, 0, bytes.length);
        }
    }

    /** The audio injected so far. */
    public byte[] pushedAudio() {
        synchronized (this.pushed) {
            return this.pushed.toByteArray();
        }
    }
}

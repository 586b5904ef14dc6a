/*
 * Stand-in for org.webrtc.AudioTrack (WebRTC Android SDK): a local or remote audio track without
 * audio. setVolume keeps the playout volume (0 to 10) for a remote track.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private volatile double volume = 1.0;

    AudioTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return "audio";
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}

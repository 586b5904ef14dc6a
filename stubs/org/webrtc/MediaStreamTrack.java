/*
 * Stand-in for org.webrtc.MediaStreamTrack (WebRTC Android SDK): a track with an id, a kind
 * ("audio" or "video") and an enabled flag. No media flows through it.
 */
package org.webrtc;

public abstract class MediaStreamTrack {
    private final String id;
    private volatile boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public abstract String kind();

    public boolean enabled() {
        return enabled;
    }

    /** Returns true, as the native track does when the flag is stored. */
    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /** Nothing native to free here. */
    public void dispose() {
    }
}

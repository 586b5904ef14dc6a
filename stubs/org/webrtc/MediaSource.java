/*
 * Stand-in for org.webrtc.MediaSource (WebRTC Android SDK): the base of audio and video sources.
 */
package org.webrtc;

public class MediaSource {
    MediaSource() {
    }

    /** Nothing native to free here. */
    public void dispose() {
    }
}

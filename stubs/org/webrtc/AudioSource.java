/*
 * Stand-in for org.webrtc.AudioSource (WebRTC Android SDK): the microphone source of a local
 * audio track. No audio is recorded.
 */
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}

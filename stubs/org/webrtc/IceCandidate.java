/*
 * Stand-in for org.webrtc.IceCandidate (WebRTC Android SDK): one candidate line, the media
 * section it belongs to (sdpMid, sdpMLineIndex) and its SDP text, e.g.
 * "candidate:1 1 tcp 1 127.0.0.1 40123 typ host".
 */
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}

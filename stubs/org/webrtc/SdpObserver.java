/*
 * Stand-in for org.webrtc.SdpObserver (WebRTC Android SDK): the callbacks of createOffer,
 * createAnswer, setLocalDescription and setRemoteDescription, called on the peer connection's
 * worker thread.
 */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}

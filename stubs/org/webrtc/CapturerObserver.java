/*
 * Stand-in for org.webrtc.CapturerObserver (WebRTC Android SDK): what a capturer reports to its
 * video source: started (or failed), stopped, and each captured frame.
 */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}

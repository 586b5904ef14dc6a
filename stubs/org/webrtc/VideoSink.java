/*
 * Stand-in for org.webrtc.VideoSink (WebRTC Android SDK): takes video frames (a renderer, or the
 * next step after a video processor).
 */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}

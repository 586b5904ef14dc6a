/*
 * Stand-in for org.webrtc.VideoProcessor (WebRTC Android SDK): a step between a capturer and the
 * video source's tracks (VideoSource.setVideoProcessor); it gets the capturer's frames and hands
 * its own on to the sink it is given.
 */
package org.webrtc;

public interface VideoProcessor extends CapturerObserver {
    void setSink(VideoSink sink);
}

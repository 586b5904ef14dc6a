/*
 * Stand-in for org.webrtc.VideoCapturer (WebRTC Android SDK): a camera or screen capturer that
 * reports to the CapturerObserver of a video source. The stand-in's capturers make no frames.
 */
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}

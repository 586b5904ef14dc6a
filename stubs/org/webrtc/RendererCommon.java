/*
 * Stand-in for org.webrtc.RendererCommon (WebRTC Android SDK): the renderer's event callbacks and
 * its scaling modes.
 */
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_BALANCED
    }

    private RendererCommon() {
    }
}

/*
 * Turns each frame size reported by the WebRTC renderer into a width-to-height ratio and writes it
 * into target. First-frame events are ignored.
 */
package app.call2;

import org.webrtc.RendererCommon;

public final class AspectRatioListener implements RendererCommon.RendererEvents {
    public final i0.t0_2 target;

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public final void onFrameResolutionChanged(int frameWidth, int frameHeight, int rotation) {
        // Rotated frames are shown with width and height exchanged
        if (rotation == 90 || rotation == 270) {
            int swapped = frameWidth;
            frameWidth = frameHeight;
            frameHeight = swapped;
        }
        // This runs after the swap. Zero or negative sizes are dropped, so the division never sees
        // zero and target keeps its previous value.
        if (frameWidth <= 0 || frameHeight <= 0) {
            return;
        }
        // Example: 640x480 with rotation 90 becomes 480x640, which gives 0.75.
        Float aspectRatio = (float) frameWidth / frameHeight;
        this.target.setValue(aspectRatio);
    }

    public AspectRatioListener(i0.t0_2 mutableState) {
        this.target = mutableState;
    }
}

/*
 * Stand-in for org.webrtc.CameraVideoCapturer (WebRTC Android SDK): a camera capturer, and the
 * camera events it reports to its handler.
 */
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    /** Told when a switch to the other camera is done (or failed). */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    /** Moves to the next camera the device lists; handler may be null. */
    void switchCamera(CameraSwitchHandler switchEventsHandler);
}

/*
 * Stand-in for org.webrtc.Camera2Capturer (WebRTC Android SDK): a capturer for one of the
 * device's cameras (the name must be one that Camera2Enumerator lists). Starting reports the
 * camera opening and the capturer started, stopping reports the capturer stopped and the camera
 * closed, both on the capture thread of its SurfaceTextureHelper. No camera is opened and no
 * frame is made.
 */
package org.webrtc;

import android.content.Context;

import java.util.Arrays;

public class Camera2Capturer implements CameraVideoCapturer {
    private final String cameraName;
    private final CameraEventsHandler eventsHandler;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private boolean capturing;

    /** Throws, as the real one does, when there is no camera or no camera of that name. */
    public Camera2Capturer(Context context, String cameraName, CameraEventsHandler eventsHandler) {
        String[] deviceNames = new Camera2Enumerator(context).getDeviceNames();
        if (deviceNames.length == 0) {
            throw new RuntimeException("No cameras attached.");
        }
        if (!Arrays.asList(deviceNames).contains(cameraName)) {
            throw new IllegalArgumentException("Camera name " + cameraName + " does not match any known camera device.");
        }
        this.cameraName = cameraName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
            CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (capturing) {
            return;
        }
        capturing = true;
        surfaceTextureHelper.getHandler().post(() -> {
            if (eventsHandler != null) {
                eventsHandler.onCameraOpening(cameraName);
            }
            capturerObserver.onCapturerStarted(true);
        });
    }

    @Override
    public synchronized void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        surfaceTextureHelper.getHandler().post(() -> {
            capturerObserver.onCapturerStopped();
            if (eventsHandler != null) {
                eventsHandler.onCameraClosed();
            }
        });
    }

    @Override
    public void dispose() {
        stopCapture();
    }
}

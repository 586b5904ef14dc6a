/*
 * Stand-in for org.webrtc.Camera2Capturer (WebRTC Android SDK): a capturer for one of the
 * device's cameras (the name must be one that Camera2Enumerator lists). Starting reports the
 * camera opening and the capturer started, stopping reports the capturer stopped and the camera
 * closed, both on the capture thread of its SurfaceTextureHelper. No camera is opened: while
 * capturing it makes frames of the asked size at the asked rate on that thread, each showing one
 * still scene (a light backdrop with faint vertical stripes and a dark oval figure in the middle),
 * I420, handed to the capturer observer. switchCamera moves to the next camera listed.
 */
package org.webrtc;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Camera2Capturer implements CameraVideoCapturer {
    private String cameraName;
    private final Context context;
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
        this.context = context;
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
        long intervalMs = Math.max(1, 1000 / Math.max(1, framerate));
        surfaceTextureHelper.getHandler().post(() -> {
            if (eventsHandler != null) {
                eventsHandler.onCameraOpening(cameraName);
            }
            capturerObserver.onCapturerStarted(true);
        });
        // The frame clock is a thread of its own (real time); each frame is made and handed on
        // on the capture thread.
        Thread clock = new Thread(() -> {
            while (true) {
                synchronized (Camera2Capturer.this) {
                    if (!capturing) {
                        return;
                    }
                }
                surfaceTextureHelper.getHandler().post(() -> {
                    VideoFrame frame = new VideoFrame(scene(width, height), 0, System.nanoTime());
                    capturerObserver.onFrameCaptured(frame);
                    frame.release();
                });
                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Camera2Capturer frames");
        clock.setDaemon(true);
        clock.start();
    }

    /** The scene as I420 planes of the given size. */
    private static JavaI420Buffer scene(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        ByteBuffer v = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        double centreX = width / 2.0;
        double centreY = height / 2.0;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                double dx = (column - centreX) / (width / 4.0);
                double dy = (row - centreY) / (height / 3.0);
                boolean figure = dx * dx + dy * dy <= 1.0;
                y.put((byte) (figure ? 40 : ((column / 4) % 2 == 0 ? 200 : 184)));
            }
        }
        for (int i = 0; i < chromaWidth * chromaHeight; i++) {
            u.put((byte) 128);
            v.put((byte) 128);
        }
        y.flip();
        u.flip();
        v.flip();
        return JavaI420Buffer.wrap(width, height, y, width, u, chromaWidth, v, chromaWidth, null);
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

    /** The camera in use now. */
    public synchronized String getCameraName() {
        return cameraName;
    }

    @Override
    public synchronized void switchCamera(CameraSwitchHandler switchEventsHandler) {
        Camera2Enumerator enumerator = new Camera2Enumerator(context);
        String[] deviceNames = enumerator.getDeviceNames();
        if (deviceNames.length < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        cameraName = deviceNames[(Arrays.asList(deviceNames).indexOf(cameraName) + 1) % deviceNames.length];
        if (eventsHandler != null) {
            eventsHandler.onCameraOpening(cameraName);
        }
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(cameraName));
        }
    }
}

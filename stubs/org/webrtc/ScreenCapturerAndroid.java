/*
 * Stand-in for org.webrtc.ScreenCapturerAndroid (WebRTC Android SDK): a capturer of the screen,
 * given the result intent of the screen-capture permission and a MediaProjection callback.
 * Starting reports the capturer started on the capture thread; stopping reports it stopped. No
 * projection is opened and no frame is made; the callback is kept for a projection that the
 * system would stop, which does not happen here.
 */
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private boolean capturing;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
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
        surfaceTextureHelper.getHandler().post(() -> capturerObserver.onCapturerStarted(true));
    }

    @Override
    public synchronized void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        surfaceTextureHelper.getHandler().post(capturerObserver::onCapturerStopped);
    }

    @Override
    public void dispose() {
        stopCapture();
    }
}

package app.call2;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import org.webrtc.CameraVideoCapturer;

/**
 * The camera test screen's capturer events: errors and freezes go to the screen's error line
 * (errorCallback), the opening and the first frame to its status line (statusCallback); every
 * event is logged.
 */
public final class CameraStatusLogger implements CameraVideoCapturer.CameraEventsHandler {
    public final Function1 errorCallback;
    public final Function1 statusCallback;

    public CameraStatusLogger(Function1 errorCallback, Function1 statusCallback) {
        this.errorCallback = errorCallback;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void onCameraError(String error) {
        Log.e("CameraTestScreen", "摄像头错误: " + error);
        this.errorCallback.invoke("摄像头错误: " + error);
    }

    @Override
    public final void onCameraDisconnected() {
        Log.d("CameraTestScreen", "摄像头断开连接");
    }

    @Override
    public final void onCameraFreezed(String error) {
        Log.e("CameraTestScreen", "摄像头冻结: " + error);
        this.errorCallback.invoke("摄像头冻结: " + error);
    }

    @Override
    public final void onCameraOpening(String cameraName) {
        Log.d("CameraTestScreen", "摄像头打开中: " + cameraName);
        this.statusCallback.invoke("摄像头打开中: " + cameraName);
    }

    @Override
    public final void onFirstFrameAvailable() {
        Log.d("CameraTestScreen", "第一帧视频可用");
        this.statusCallback.invoke("第一帧视频可用");
    }

    @Override
    public final void onCameraClosed() {
        Log.d("CameraTestScreen", "摄像头关闭");
    }
}

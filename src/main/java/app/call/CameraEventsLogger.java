/*
 * Receives camera lifecycle callbacks from a WebRTC video capturer and writes each one to logcat
 * under the "CallManager" tag. It keeps no state and does nothing beyond logging.
 */
package app.call;

import android.util.Log;

import org.webrtc.CameraVideoCapturer;

/** 摄像头事件处理器。 */
public final class CameraEventsLogger implements CameraVideoCapturer.CameraEventsHandler {
    @Override
    public final void onFirstFrameAvailable() {
        Log.d("CallManager", "第一帧视频可用");
    }
    @Override
    public final void onCameraClosed() {
        Log.d("CallManager", "摄像头关闭");
    }
    @Override
    public final void onCameraDisconnected() {
        Log.d("CallManager", "摄像头断开连接");
    }
    @Override
    public final void onCameraError(String error) {
        // Error and freeze reports go out at error level with the capturer's message appended. The
        // other events log at debug level.
        Log.e("CallManager", "摄像头错误: " + error);
    }
    @Override
    public final void onCameraFreezed(String error) {
        Log.e("CallManager", "摄像头冻结: " + error);
    }
    @Override
    public final void onCameraOpening(String cameraName) {
        Log.d("CallManager", "摄像头打开中: " + cameraName);
    }
}

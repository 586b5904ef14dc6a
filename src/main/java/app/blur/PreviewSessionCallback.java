/*
 * Capture-session callback that, once configured, runs the stored preview request repeatedly and
 * reports success through statusLogger; a configuration failure or a start exception goes to
 * errorLogger.
 */
package app.blur;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import q8.c_2;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
  public final CaptureRequest.Builder requestBuilder;
  public final c_2 statusLogger;
  public final c_2 errorLogger;

  public PreviewSessionCallback(CaptureRequest.Builder requestBuilder, c_2 statusLogger, c_2 errorLogger) {
    this.requestBuilder = requestBuilder;
    this.statusLogger = statusLogger;
    this.errorLogger = errorLogger;
  }

  @Override
  public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    errorLogger.I("配置摄像头失败");
  }

  @Override
  public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
    try {
      // The request is built only now, after both targets were added; the null listener and
      // handler mean no per-capture callbacks.
      cameraCaptureSession.setRepeatingRequest(requestBuilder.build(), null, null);
      statusLogger.I("✅ 预览运行中");
    } catch (Exception e) {
      errorLogger.I("启动预览失败: " + e.getMessage());
    }
  }
}

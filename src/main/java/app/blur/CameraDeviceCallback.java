/*
 * Camera2 device callback that, once the camera opens, builds a preview request aimed at both the
 * SurfaceTexture and the ImageReader surface. It then creates a capture session for those two
 * outputs and hands the request to PreviewSessionCallback, which starts it. On disconnect or error
 * the device is closed.
 */
package app.blur;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;

import d8.o_2;

import q8.c_2;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
  public final SurfaceTexture surfaceTexture;
  public final ImageReader imageReader;
  public final c_2 errorLogger;
  public final c_2 statusLogger;

  public CameraDeviceCallback(SurfaceTexture surfaceTexture, ImageReader imageReader, c_2 errorLogger, c_2 statusLogger) {
    this.surfaceTexture = surfaceTexture;
    this.imageReader = imageReader;
    this.errorLogger = errorLogger;
    this.statusLogger = statusLogger;
  }

  @Override
  public final void onDisconnected(CameraDevice cameraDevice) {
    cameraDevice.close();
  }

  @Override
  public final void onError(CameraDevice cameraDevice, int error) {
    // The device is closed before the numeric error code is appended to the message for
    // errorLogger.
    cameraDevice.close();
    errorLogger.I("摄像头错误: " + error);
  }

  @Override
  public final void onOpened(CameraDevice cameraDevice) {
    try {
      // Template 1 is the preview template; an exception here or during session creation goes to
      // errorLogger with its message.
      CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(1);
      requestBuilder.addTarget(new Surface(surfaceTexture));
      requestBuilder.addTarget(imageReader.getSurface());
      cameraDevice.createCaptureSession(o_2.f(new Surface[]{new Surface(surfaceTexture), imageReader.getSurface()}), new PreviewSessionCallback(requestBuilder, statusLogger, errorLogger), null);
    } catch (Exception e) {
      errorLogger.I("创建预览请求失败: " + e.getMessage());
    }
  }
}

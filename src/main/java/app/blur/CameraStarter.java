/*
 * Coroutine body that starts the camera for the blur preview. It runs only once previewState holds
 * a BlurRenderer, segmentation is enabled and a segmenter is present. It then picks a camera,
 * chooses a preview size, wires an ImageReader to MaskImageListener and opens the device with
 * CameraDeviceCallback. B calls c to get a fresh instance bound to the continuation, then runs its
 * body i with Unit. Any failure on the camera path is reported through errorLogger, and i returns
 * Unit in every case.
 */
package app.blur;

import a9.w_2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Size;

import c8.j_2;

import com.google.mlkit.vision.segmentation.Segmenter;

import app.state.t0_2;

import j8.i_2;

import java.util.concurrent.ExecutorService;

import app.chat.ui2.d0_2;

import q8.c_2;
import q8.e_2;

public final class CameraStarter extends i_2 implements e_2 {
  public final t0_2 previewState;
  public final boolean segmentationEnabled;
  public final Segmenter segmenter;
  public final Context context;
  public final ExecutorService executor;
  public final c_2 statusLogger;
  public final c_2 errorLogger;

  public CameraStarter(t0_2 previewState, boolean segmentationEnabled, Segmenter segmenter,
      Context context, ExecutorService executor,
      c_2 statusLogger, c_2 errorLogger, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.previewState = previewState;
    this.segmentationEnabled = segmentationEnabled;
    this.segmenter = segmenter;
    this.context = context;
    this.executor = executor;
    this.statusLogger = statusLogger;
    this.errorLogger = errorLogger;
  }

  @Override
  public final Object B(Object scope, Object continuation) {
    CameraStarter cameraStarter = (CameraStarter) c((kotlin.coroutines.Continuation) continuation, (w_2) scope);
    kotlin.Unit unit = j_2.a;
    cameraStarter.i(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
    t0_2 previewState = this.previewState;
    boolean segmentationEnabled = this.segmentationEnabled;
    Segmenter segmenter = this.segmenter;
    Context context = this.context;
    ExecutorService executorService = this.executor;
    c_2 statusLogger = this.statusLogger;
    c_2 errorLogger = this.errorLogger;
    return new CameraStarter(previewState, segmentationEnabled, segmenter, context, executorService, statusLogger, errorLogger, continuation);
  }

  @Override
  public final Object i(Object result) {
    Size size;
    Size fittingSize = null;
    n5.t0_2.b(result);
    BlurRenderer blurRenderer = (BlurRenderer) this.previewState.getValue();
    // If the renderer is missing, segmentation is off or the segmenter is null, the body does
    // nothing and returns Unit.
    if (blurRenderer != null) {
      Context context = this.context;
      ExecutorService executorService = this.executor;
      c_2 statusLogger = this.statusLogger;
      c_2 errorLogger = this.errorLogger;
      if (this.segmentationEnabled) {
        Segmenter segmenter = this.segmenter;
        if (segmenter != null) {
          try {
            Object systemService = context.getSystemService("camera");
            CameraManager cameraManager = (CameraManager) systemService;
            String[] cameraIdList = cameraManager.getCameraIdList();
            int length = cameraIdList.length;
            int index = 0;
            String cameraId = null;
            // prefer a front-facing lens, else fall back to the first camera
            while (true) {
              if (index >= length) {
                break;
              }
              String candidateId = cameraIdList[index];
              CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(candidateId);
              Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
              // LENS_FACING value 0 is the front lens; a camera reporting no facing is skipped.
              if (lensFacing != null && lensFacing.intValue() == 0) {
                cameraId = candidateId;
                break;
              }
              index++;
            }
            if (cameraId == null) {
              // The list is read again for the fallback; an empty list leaves cameraId null, which
              // is logged and skips everything below.
              String[] fallbackIdList = cameraManager.getCameraIdList();
              cameraId = fallbackIdList.length == 0 ? null : fallbackIdList[0];
              if (cameraId == null) {
                errorLogger.I("未找到摄像头");
              }
            }
            if (cameraId != null) {
              SurfaceTexture surfaceTexture = blurRenderer.surfaceTexture;
              // Without the renderer's texture there is no preview target and no buffer to size,
              // so the camera is not opened.
              if (surfaceTexture == null) {
                errorLogger.I("SurfaceTexture未准备好");
              } else {
                CameraCharacteristics selectedCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap streamConfigurationMap = selectedCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
                // first supported size within 1280x720, else the first size, else 640x480
                while (true) {
                  if (outputSizes == null) {
                    size = null;
                    break;
                  }
                  int sizeCount = outputSizes.length;
                  int sizeIndex = 0;
                  while (true) {
                    if (sizeIndex >= sizeCount) {
                      fittingSize = null;
                      break;
                    }
                    fittingSize = outputSizes[sizeIndex];
                    // Sizes are checked in the order the camera lists them, so the first fitting
                    // one wins; e.g. [1920x1080, 1280x720, 640x480] gives 1280x720.
                    if (fittingSize.getWidth() <= 1280 && fittingSize.getHeight() <= 720) {
                      break;
                    }
                    sizeIndex++;
                  }
                  size = fittingSize;
                  break;
                }
                // If nothing fits, e.g. [3840x2160, 1920x1080], the first listed size 3840x2160 is
                // used; a null map or an empty array ends at 640x480.
                if (fittingSize != null) {
                  size = fittingSize;
                } else if (outputSizes != null) {
                  size = outputSizes.length == 0 ? null : outputSizes[0];
                }
                if (size == null) {
                  size = new Size(640, 480);
                }
                // The texture buffer and the ImageReader get the same chosen size, so both camera
                // outputs deliver frames of equal dimensions.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                // Format 35 is YUV_420_888 and at most 2 images can be held at once, so images
                // must be closed after use for more frames to arrive.
                ImageReader imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, 2);
                imageReader.setOnImageAvailableListener(new MaskImageListener(executorService, segmenter, blurRenderer), null);
                // The device is opened only when d0_2.a returns 0 for the camera permission;
                // otherwise the reader built above is closed and nothing is logged.
                if (d0_2.a(context, "android.permission.CAMERA") == 0) {
                  cameraManager.openCamera(cameraId, new CameraDeviceCallback(surfaceTexture, imageReader, errorLogger, statusLogger), null);
                } else {
                  imageReader.close();
                }
              }
            }
          } catch (Exception e) {
            // Exceptions from the camera service, the characteristics lookups or openCamera end
            // startup, and the message goes to errorLogger.
            errorLogger.I("启动摄像头失败: " + e.getMessage());
          }
        }
      }
    }
    return j_2.a;
  }
}

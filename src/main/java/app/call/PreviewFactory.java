package app.call;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView factories merged into one class; kind picks the view. Kind 2 is the camera test
 * page's preview: a TextureView that, once its surface exists, opens the first camera and shows
 * a repeating preview at the chosen resolution (width x height from the pair; text is the same
 * size as "WxH"). Progress goes to onStatus, failures to onError, each as one Chinese line. The
 * camera is closed when the surface goes away. Other kinds throw.
 */
public final class PreviewFactory implements q8.c_2 {
    public final String text;
    public final Function1 onStatus;
    public final Function1 onError;
    /**
     * A pair of Numbers: first is the buffer width and second the height, for example (1280, 720)
     * gives 1280x720 preview buffers.
     */
    public final Pair resolution;
    public final int kind;

    public PreviewFactory(String text, Function1 onStatus, Function1 onError, Pair resolution, int kind) {
        this.text = text;
        this.onStatus = onStatus;
        this.onError = onError;
        this.resolution = resolution;
        this.kind = kind;
    }

    @Override
    public final Object I(Object contextArg) {
        // The kind is checked before anything is built, so any kind other than 2 creates no view.
        if (this.kind != 2) {
            throw new IllegalStateException("PreviewFactory kind " + this.kind);
        }
        Context context = (Context) contextArg;
        TextureView view = new TextureView(context);
        // A one-element array gives the anonymous callbacks a mutable slot they can share; null
        // means no camera is open.
        final CameraDevice[] opened = new CameraDevice[1];
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The buffer size must be set before the camera opens so that the session's
                // surface already has the chosen size.
                texture.setDefaultBufferSize(((Number) resolution.getFirst()).intValue(),
                        ((Number) resolution.getSecond()).intValue());
                openCamera(context, texture, opened);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The slot can already be null here: the surface may go before onOpened arrives,
                // or after a disconnect or error has cleared it.
                if (opened[0] != null) {
                    opened[0].close();
                    opened[0] = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        return view;
    }

    private void openCamera(Context context, SurfaceTexture texture, CameraDevice[] opened) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            // With no camera listed, the error is reported and nothing is opened.
            if (ids.length == 0) {
                onError.invoke("未找到摄像头");
                return;
            }
            onStatus.invoke("正在打开摄像头 (" + text + ")");
            // The first id is always used. A null handler delivers these callbacks on the calling
            // thread's looper.
            manager.openCamera(ids[0], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // If the texture was released while the camera was opening, the camera is
                    // closed at once and not stored. The check needs API 26; below that it is
                    // skipped.
                    if (Build.VERSION.SDK_INT >= 26 && texture.isReleased()) {
                        camera.close();
                        return;
                    }
                    // The camera is stored before the session is configured, so a later surface
                    // teardown still closes it even if configuration fails.
                    opened[0] = camera;
                    try {
                        Surface surface = new Surface(texture);
                        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(surface);
                        // The session's output list holds exactly the surface the request targets;
                        // a request aimed at a surface outside the session's outputs could not
                        // run.
                        camera.createCaptureSession(Collections.singletonList(surface),
                                new CameraCaptureSession.StateCallback() {
                                    @Override
                                    public void onConfigured(CameraCaptureSession session) {
                                        try {
                                            // No capture callback or handler is passed, so
                                            // per-frame results are not observed.
                                            session.setRepeatingRequest(request.build(), null, null);
                                            onStatus.invoke("摄像头预览中 (" + text + ")");
                                        } catch (Exception e) {
                                            onError.invoke("启动预览失败: " + e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onConfigureFailed(CameraCaptureSession session) {
                                        onError.invoke("预览会话配置失败 (" + text + ")");
                                    }
                                }, null);
                    } catch (Exception e) {
                        onError.invoke("创建预览请求失败: " + e.getMessage());
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Clearing the slot keeps the destroy callback from closing this device a
                    // second time.
                    camera.close();
                    opened[0] = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    opened[0] = null;
                    onError.invoke("摄像头错误: " + error);
                }
            }, null);
        } catch (SecurityException e) {
            // openCamera throws SecurityException when the camera permission is missing; this case
            // gets its own message, separate from other failures.
            onError.invoke("没有摄像头权限");
        } catch (Exception e) {
            onError.invoke("打开摄像头失败: " + e.getMessage());
        }
    }
}

package app.call2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import app.state.DisposableEffectResult;
import app.state.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies of the camera test page that read camera facts, merged into one class;
 * kind picks the body. Kind 0 reads the first camera's preview sizes (the sizes its output offers
 * for a SurfaceTexture) into resolutions as (width, height) pairs in ascending order of area, so
 * the slider runs from the smallest to the largest, and writes a short summary into info. A
 * failure leaves resolutions as it is and puts the message into info. Nothing is undone on
 * disposal. Other kinds throw.
 */
public final class CameraInfoEffect implements q8.c_2 {
    public final Context context;
    public final MutableState resolutions;
    public final MutableState info;
    public final int kind;

    public CameraInfoEffect(Context context, MutableState resolutions, MutableState info, int kind) {
        this.context = context;
        this.resolutions = resolutions;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object I(Object scope) {
        if (this.kind != 0) {
            throw new IllegalStateException("CameraInfoEffect kind " + this.kind);
        }
        try {
            CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                this.info.setValue("未找到摄像头");
            } else {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(ids[0]);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                List<Pair> sizes = new ArrayList<>();
                if (map != null) {
                    Size[] outputs = map.getOutputSizes(SurfaceTexture.class);
                    if (outputs != null) {
                        for (Size size : outputs) {
                            sizes.add(new Pair(size.getWidth(), size.getHeight()));
                        }
                    }
                }
                sizes.sort((a, b) -> Long.compare(area(a), area(b)));
                this.resolutions.setValue(sizes);
                this.info.setValue("摄像头数量: " + ids.length + "\n摄像头 " + ids[0] + " 支持 " + sizes.size() + " 种预览分辨率");
            }
        } catch (Exception e) {
            this.info.setValue("获取摄像头信息失败: " + e.getMessage());
        }
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }

    private static long area(Pair size) {
        return (long) ((Number) size.getFirst()).intValue() * ((Number) size.getSecond()).intValue();
    }
}

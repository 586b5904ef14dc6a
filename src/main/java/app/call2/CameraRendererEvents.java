package app.call2;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import org.webrtc.RendererCommon;

/**
 * The camera test screen's renderer events: each one is logged and handed to the screen's status
 * line (statusCallback), as the screen's other steps are.
 */
public final class CameraRendererEvents implements RendererCommon.RendererEvents {
    public final Function1 statusCallback;

    public CameraRendererEvents(Function1 statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public final void onFirstFrameRendered() {
        Log.d("CameraTestScreen", "✅ 首帧已渲染");
        this.statusCallback.invoke("首帧已渲染");
    }

    @Override
    public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        Log.d("CameraTestScreen", "分辨率: " + videoWidth + "x" + videoHeight + ", rotation=" + rotation);
    }
}

/*
 * Applies seven background-segmentation tuning values to the activity's CallManager. It builds a
 * BackgroundSegmentationTuning, stores each value in the SecureMessenger shared preferences, and
 * pushes the tuning into whichever of the blur and virtual-background processors already exist.
 * When rtcClient is null nothing changes and Unit is returned.
 */
package app.call;

import app.background.BackgroundBlurProcessor;
import app.background.BackgroundSegmentationTuning;
import app.background.VirtualBackgroundProcessor;
import com.secure.messenger.MainActivity;
import kotlin.Unit;

public final class VideoTuningCallback implements q8.j_2 {
    public final MainActivity activity;

    public VideoTuningCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object G(Float smoothingArg, Object thresholdArg, Object edgeGammaArg, Float edgeSoftnessArg, Float foregroundOpacityArg, Object algorithmModeArg, Number frameIntervalArg) {
        float smoothing = smoothingArg;
        float threshold = (Float) thresholdArg;
        float edgeGamma = (Float) edgeGammaArg;
        float edgeSoftness = edgeSoftnessArg;
        float foregroundOpacity = foregroundOpacityArg;
        int algorithmMode = (Integer) algorithmModeArg;
        long frameInterval = (Long) frameIntervalArg;
        CallManager manager = this.activity.rtcClient;
        if (manager != null) {
            manager.backgroundTuning = new BackgroundSegmentationTuning(smoothing, threshold, edgeGamma, edgeSoftness, foregroundOpacity, algorithmMode, frameInterval);
            // apply() queues the write without waiting, and the keys hold each value under its own
            // name so it can be read back later.
            manager.context.getSharedPreferences("SecureMessenger", 0).edit().putFloat("video_bg_tuning_smoothing", smoothing).putFloat("video_bg_tuning_threshold", threshold).putFloat("video_bg_tuning_edge_gamma", edgeGamma).putFloat("video_bg_tuning_edge_softness", edgeSoftness).putFloat("video_bg_tuning_foreground_opacity", foregroundOpacity).putInt("video_bg_tuning_algorithm_mode", algorithmMode).putLong("video_bg_tuning_frame_interval", frameInterval).apply();
            BackgroundBlurProcessor backgroundBlurProcessor = manager.blurProcessor;
            // A processor that does not exist yet is skipped here and gets only the tuning stored
            // on the manager.
            if (backgroundBlurProcessor != null) {
                BackgroundSegmentationTuning tuning = manager.backgroundTuning;
                backgroundBlurProcessor.tuning = tuning;
                // The smoothing factor is passed through o5.z5_2.c with bounds 0 and 1, and the
                // frame interval through o5.z5_2.e with bounds 16 and 100 ms.
                backgroundBlurProcessor.smoothingFactor = o5.z5_2.c(tuning.smoothingFactor, 0.0f, 1.0f);
                backgroundBlurProcessor.minFrameIntervalMs = o5.z5_2.e(tuning.minFrameIntervalMs, 16L, 100L);
            }
            VirtualBackgroundProcessor virtualBackgroundProcessor = manager.virtualImageProcessor;
            if (virtualBackgroundProcessor != null) {
                BackgroundSegmentationTuning tuning2 = manager.backgroundTuning;
                virtualBackgroundProcessor.tuning = tuning2;
                // Receives the same smoothing factor and frame interval as the blur processor,
                // with the same bounds, under the field names blendAlpha and frameInterval.
                virtualBackgroundProcessor.blendAlpha = o5.z5_2.c(tuning2.smoothingFactor, 0.0f, 1.0f);
                virtualBackgroundProcessor.frameInterval = o5.z5_2.e(tuning2.minFrameIntervalMs, 16L, 100L);
            }
        }
        return Unit.INSTANCE;
    }
}

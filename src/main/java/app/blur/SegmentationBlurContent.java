/*
 * Holds blur settings, the segmenter, its executor, three change callbacks and an invert flag.
 * When B is called with a composer, it forwards all of them to
 * SegmentationBlurScreenKt.drawBlurPreview along with computed change flags, and returns j_2.a.
 * The incoming changed value is only unboxed, never used for the flags.
 */
package app.blur;

import com.google.mlkit.vision.segmentation.Segmenter;

import app.state.ComposeStates;

import c8.j_2;

import app.state.p_2;

import q8.c_2;
import q8.e_2;

import java.util.concurrent.ExecutorService;

public final class SegmentationBlurContent implements e_2 {
    public final boolean blurEnabled;
    public final float blurRadius;
    public final float rotation;
    public final float maskThreshold;
    public final float maskSmooth;
    public final float maskStability;
    public final float blurMixAmount;
    public final Segmenter segmenter;
    public final ExecutorService executor;
    /**
     * These three callbacks are passed straight through to drawBlurPreview; this class never calls
     * them itself.
     */
    public final c_2 onRadiusChange;
    public final c_2 onRotationChange;
    public final c_2 onMaskChange;
    public final boolean invertMask;

    public SegmentationBlurContent(
            boolean blurEnabled,
            float blurRadius,
            float rotation,
            float maskThreshold,
            float maskSmooth,
            float maskStability,
            float blurMixAmount,
            Segmenter segmenter,
            ExecutorService executor,
            c_2 onRadiusChange,
            c_2 onRotationChange,
            c_2 onMaskChange,
            boolean invertMask,
            int defaultsMask
    ) {
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
        this.rotation = rotation;
        this.maskThreshold = maskThreshold;
        this.maskSmooth = maskSmooth;
        this.maskStability = maskStability;
        this.blurMixAmount = blurMixAmount;
        this.segmenter = segmenter;
        this.executor = executor;
        this.onRadiusChange = onRadiusChange;
        this.onRotationChange = onRotationChange;
        this.onMaskChange = onMaskChange;
        this.invertMask = invertMask;
    }

    @Override
    public final Object B(Object composerValue, Object changedValue) {
        p_2 composer = (p_2) composerValue;
        ((Integer) changedValue).getClass();

        // The flags come from a fixed constant rather than changedValue, so drawBlurPreview gets
        // the same flags on each call.
        int changed = ComposeStates.updateChangedFlags(805306369);

        // Arguments follow drawBlurPreview's parameter order. Six of them are floats, so swapping
        // two still compiles but feeds the wrong setting to the preview.
        SegmentationBlurScreenKt.drawBlurPreview(
                this.blurEnabled,
                this.blurRadius,
                this.rotation,
                this.maskThreshold,
                this.maskSmooth,
                this.maskStability,
                this.blurMixAmount,
                this.segmenter,
                this.executor,
                this.onRadiusChange,
                this.onRotationChange,
                this.onMaskChange,
                this.invertMask,
                (app.state.Composer) composer,
                changed
        );

        return j_2.a;
    }
}

/*
 * When invoked with a GLSurfaceView, copies seven fixed blur settings onto the BlurRenderer held
 * in a state object; onDrawFrame sends them as uniforms on the next frame.
 */
package app.blur;

import android.opengl.GLSurfaceView;

import c8.j_2;

import app.state.t0_2;

import q8.c_2;

public final class BlurSettingsApplier implements c_2 {
    /**
     * Holds the current renderer or null, and is read at each invocation rather than at
     * construction.
     */
    public final t0_2 rendererState;
    public final boolean blurEnabled;
    public final float blurRadius;
    public final float rotation;
    public final float maskThreshold;
    public final float maskSmooth;
    public final float maskStability;
    public final float blurMixAmount;

    public BlurSettingsApplier(
            t0_2 rendererState,
            boolean blurEnabled,
            float blurRadius,
            float rotation,
            float maskThreshold,
            float maskSmooth,
            float maskStability,
            float blurMixAmount
    ) {
        this.rendererState = rendererState;
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
        this.rotation = rotation;
        this.maskThreshold = maskThreshold;
        this.maskSmooth = maskSmooth;
        this.maskStability = maskStability;
        this.blurMixAmount = blurMixAmount;
    }

    @Override
    public final Object I(Object glSurfaceView) {
        ((GLSurfaceView) glSurfaceView).getClass();

        BlurRenderer renderer = (BlurRenderer) this.rendererState.getValue();
        // With no renderer yet the call does nothing, and these settings arrive only on a later
        // invocation.
        if (renderer != null) {
            renderer.blurEnabled = this.blurEnabled;
            renderer.blurRadius = this.blurRadius;
            renderer.rotation = this.rotation;
            renderer.maskThreshold = this.maskThreshold;
            renderer.maskSmooth = this.maskSmooth;
            renderer.maskStability = this.maskStability;
            renderer.blurMixAmount = this.blurMixAmount;
        }

        return j_2.a;
    }
}

package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import viewinterop.AndroidViews;

/**
 * Content of the video panel's Box in CallScreenHelper.renderVideoPanel: an AndroidView whose view
 * is a SurfaceViewRenderer made by ChannelObserver (same seven values, same order: fit, mirror,
 * overlay, the renderer callback, the log prefix, the aspect-ratio state and the renderer state)
 * and updated by RendererUpdater (fit, mirror, renderer state) on each composition. It fills the
 * Box.
 */
public final class CallMediaType implements q8.f_2 {
    public final boolean fit;
    public final boolean mirror;
    public final boolean overlay;
    public final q8.e_2 rendererCallback;
    public final String label;
    public final i0.t0_2 aspectRatioState;
    public final i0.t0_2 rendererState;

    public CallMediaType(boolean fit, boolean mirror, boolean overlay, q8.e_2 rendererCallback, String label,
            i0.t0_2 aspectRatioState, i0.t0_2 rendererState) {
        this.fit = fit;
        this.mirror = mirror;
        this.overlay = overlay;
        this.rendererCallback = rendererCallback;
        this.label = label;
        this.aspectRatioState = aspectRatioState;
        this.rendererState = rendererState;
    }

    @Override
    public final Object z(Object scope, Object composerArg, Object changed) {
        i0.p_2 composer = (i0.p_2) composerArg;
        if ((((Integer) changed).intValue() & 17) == 16 && composer.E()) {
            composer.Q();
        } else {
            AndroidViews.androidView(
                    new ChannelObserver(this.fit, this.mirror, this.overlay, this.rendererCallback, this.label,
                            this.aspectRatioState, this.rendererState),
                    androidx.compose.foundation.layout.d.c,
                    new RendererUpdater(this.fit, this.mirror, this.rendererState),
                    null, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reapplies the fit and mirror flags to a SurfaceViewRenderer it is given, then stores that
 * renderer in rendererState and returns c8.j_2.a. There is no exception handling, so a throwing
 * setter propagates and leaves rendererState unchanged.
 */
package app.call2;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class RendererUpdater implements q8.c_2 {
   public final boolean fit;
   public final boolean mirror;
   public final i0.t0_2 rendererState;

   public RendererUpdater(boolean fit, boolean mirror, i0.t0_2 rendererState) {
      this.fit = fit;
      this.mirror = mirror;
      this.rendererState = rendererState;
   }

   @Override
   public final Object I(Object value) {
      boolean fit = this.fit;
      boolean mirror = this.mirror;
      i0.t0_2 rendererState = this.rendererState;
      // The cast throws ClassCastException for anything but a SurfaceViewRenderer.
      SurfaceViewRenderer renderer = (SurfaceViewRenderer) value;
      RendererCommon.ScalingType scalingType;
      if (fit) {
         scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
      } else {
         scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
      }

      renderer.setScalingType(scalingType);
      renderer.setMirror(mirror);
      rendererState.setValue(renderer);
      return c8.j_2.a;
   }
}

/*
 * Builds a WebRTC SurfaceViewRenderer when invoked with an Android Context, in three guarded
 * stages: attach it to the EGL context held in CallManager.sharedEglBase (creating that on first
 * use), then apply scaling, mirroring and z-order and publish it to rendererState, then hand it to
 * rendererCallback. A stage that throws ends the call, so later stages are skipped. rendererState
 * is set only when the first two stages succeed, and the callback fires only after that.
 */
package app.call2;

import android.content.Context;
import android.util.Log;

import app.call.CallManager;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Creates a video renderer for the given context. Failures are logged and the
 * renderer is returned anyway.
 */
public final class ChannelObserver implements q8.c_2 {
   public final boolean fit;
   public final boolean mirror;
   public final boolean overlay;
   public final q8.e_2 rendererCallback;
   public final String logPrefix;
   public final i0.t0_2 aspectRatioState;
   public final i0.t0_2 rendererState;

   public ChannelObserver(boolean fit, boolean mirror, boolean overlay, q8.e_2 rendererCallback, String logPrefix, i0.t0_2 aspectRatioState, i0.t0_2 rendererState) {
      this.fit = fit;
      this.mirror = mirror;
      this.overlay = overlay;
      this.rendererCallback = rendererCallback;
      this.logPrefix = logPrefix;
      this.aspectRatioState = aspectRatioState;
      this.rendererState = rendererState;
   }

   @Override
   public final Object I(Object value) {
      boolean mirror = this.mirror;
      boolean overlay = this.overlay;
      String logPrefix = this.logPrefix;
      i0.t0_2 aspectRatioState = this.aspectRatioState;
      i0.t0_2 rendererState = this.rendererState;
      Context context = (Context) value;
      SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);

      try {
         // The EglBase is static and reused, so every renderer built here shares one EGL context;
         // it is created only by a call that finds the field null.
         if (CallManager.sharedEglBase == null) {
            CallManager.sharedEglBase = EglBase.create();
         }

         EglBase eglBase = CallManager.sharedEglBase;
         EglBase.Context eglContext = eglBase.getEglBaseContext();
         // aspectRatioState is handed to the listener attached at init; this method never writes
         // to it directly.
         renderer.init(eglContext, new AspectRatioListener(aspectRatioState));
         renderer.setEnableHardwareScaler(true);
      } catch (Exception e) {
         Log.e("VideoView", logPrefix.concat(": renderer init failed"), e);
         return renderer;
      }

      RendererCommon.ScalingType scalingType;
      if (this.fit) {
         scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
      } else {
         scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
      }

      try {
         renderer.setScalingType(scalingType);
         renderer.setMirror(mirror);
         renderer.setZOrderMediaOverlay(overlay);
         // This is the last step of the second stage, so a renderer whose scaling, mirror or
         // z-order call threw never reaches rendererState.
         rendererState.setValue(renderer);
      } catch (Exception e) {
         Log.e("VideoView", logPrefix.concat(": renderer init failed"), e);
         return renderer;
      }

      try {
         // the overlay renderer goes in the first slot, the main one in the second
         if (overlay) {
            this.rendererCallback.B(renderer, (Object) null);
         } else {
            this.rendererCallback.B((Object) null, renderer);
         }
         Log.d("VideoView", logPrefix.concat(": renderer created"));
      } catch (Exception e) {
         Log.e("VideoView", logPrefix.concat(": renderer init failed"), e);
      }

      return renderer;
   }
}

package app.call;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * DisposableEffect of CallScreenHelper.renderVideoPanel, keyed on the track and the renderer:
 * while both are there the track draws into the renderer (the renderer is the track's sink), and
 * when the effect leaves the sink is removed again. callback is the panel's callback, kept with the
 * effect; nothing in the tree shows it being called from here.
 */
public final class VideoRendererUpdater implements q8.c_2 {
    public final VideoTrack videoTrack;
    public final q8.c_2 callback;
    public final String label;
    public final i0.t0_2 rendererState;

    public VideoRendererUpdater(VideoTrack videoTrack, q8.c_2 callback, String label, i0.t0_2 rendererState) {
        this.videoTrack = videoTrack;
        this.callback = callback;
        this.label = label;
        this.rendererState = rendererState;
    }

    @Override
    public final Object I(Object effectScope) {
        VideoTrack track = this.videoTrack;
        SurfaceViewRenderer renderer = (SurfaceViewRenderer) this.rendererState.getValue();
        if (track != null && renderer != null) {
            track.addSink(renderer);
            Log.d("VideoView", this.label + ": sink added");
        }
        String label = this.label;
        return (DisposableEffectResult) () -> {
            if (track != null && renderer != null) {
                track.removeSink(renderer);
                Log.d("VideoView", label + ": sink removed");
            }
        };
    }
}

/*
 * Stand-in for org.webrtc.SurfaceViewRenderer (WebRTC Android SDK): the video view, a real
 * android SurfaceView that is a sink of a video track. It draws nothing; it keeps its settings
 * and, for each frame it is given after init, reports the first frame and size changes to its
 * RendererEvents as the real one does.
 */
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents rendererEvents;
    private boolean initialized;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean mirror;
    private boolean hardwareScaler;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    /** Starts rendering; the events object may be null. */
    public synchronized void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        this.initialized = true;
        this.firstFrameRendered = false;
        this.frameWidth = 0;
        this.frameHeight = 0;
        this.frameRotation = 0;
    }

    /** Stops rendering; frames are ignored until init is called again. */
    public synchronized void release() {
        initialized = false;
        rendererEvents = null;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events;
        boolean first;
        boolean resized;
        int width = frame.getBuffer().getWidth();
        int height = frame.getBuffer().getHeight();
        int rotation = frame.getRotation();
        synchronized (this) {
            if (!initialized) {
                return;
            }
            events = rendererEvents;
            first = !firstFrameRendered;
            firstFrameRendered = true;
            resized = width != frameWidth || height != frameHeight || rotation != frameRotation;
            frameWidth = width;
            frameHeight = height;
            frameRotation = rotation;
        }
        if (events != null) {
            if (first) {
                events.onFirstFrameRendered();
            }
            if (resized) {
                events.onFrameResolutionChanged(width, height, rotation);
            }
        }
    }
}

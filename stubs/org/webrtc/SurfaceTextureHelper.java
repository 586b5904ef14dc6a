/*
 * Stand-in for org.webrtc.SurfaceTextureHelper (WebRTC Android SDK): owns the capture thread (a
 * HandlerThread of the given name) on which a capturer reports its events. No texture is made.
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;

    private SurfaceTextureHelper(HandlerThread thread) {
        this.thread = thread;
        this.handler = new Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(thread);
    }

    public Handler getHandler() {
        return handler;
    }

    /** Ends the capture thread once the events already posted to it have run. */
    public void dispose() {
        thread.quitSafely();
    }
}

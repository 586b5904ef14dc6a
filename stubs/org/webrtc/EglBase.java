/*
 * Stand-in for org.webrtc.EglBase (WebRTC Android SDK): the shared GL context that renderers,
 * texture helpers and codec factories are built on. Nothing is drawn, so it holds no GL state;
 * its Context is the token that those parts share.
 */
package org.webrtc;

public class EglBase {
    public static class Context {
        Context() {
        }
    }

    private final Context context = new Context();

    EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    /** Frees the context; the stand-in holds no GL state. */
    public void release() {
    }

    public Context getEglBaseContext() {
        return context;
    }
}

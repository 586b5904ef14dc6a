package app.callmode;

import android.util.Log;

import org.webrtc.SurfaceTextureHelper;

/**
 * One runnable that several call steps share, chosen by kind; the two held values change type
 * by kind. Kind 1 disposes a SurfaceTextureHelper on the daemon thread that
 * CallManager.disposeTextureHelper starts (first: the helper, second: the reason used in the
 * thread name); a failure is only logged. Kind 3 puts a peer's ICE connection state (first) into
 * the call screen's ICE status state (second). Kind 8 puts a failed short-link request's message
 * (first: the (success, message) Pair) into the SMS dialog's state (second). Kind 6 restores a
 * 1:1 call after a reconnect (first: the MainActivity, second: the peer the server still holds
 * the call with): the activity's call peer is that user again. Other kinds are not written here
 * and throw.
 */
public final class CallModeRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CallModeRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                try {
                    ((SurfaceTextureHelper) this.first).dispose();
                    Log.d("CallManager", "SurfaceTextureHelper 已释放(" + this.second + ")");
                } catch (Throwable e) {
                    Log.w("CallManager", "SurfaceTextureHelper 释放失败(" + this.second + "): " + e.getMessage());
                }
                return;
            case 3:
                ((androidx.compose.runtime.MutableState) this.second).setValue(String.valueOf(this.first));
                return;
            case 8:
                ((androidx.compose.runtime.MutableState) this.second).setValue(((kotlin.Pair) this.first).getSecond());
                return;
            case 6:
                ((com.secure.messenger.MainActivity) this.first).currentMeetingId = (String) this.second;
                return;
            default:
                throw new IllegalStateException("CallModeRunnable kind " + this.kind + " is not known");
        }
    }
}

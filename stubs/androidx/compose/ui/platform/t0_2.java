/*
 * Part of the Compose stand-in: a merged class of DisposableEffect results (the
 * DisposableEffectResult objects of onDispose { ... }) under the obfuscated name t0_2; the int
 * given to the constructor picks the body of dispose(), which undoes what the effect registered
 * with the two values it keeps: 4 and 7 unregister a broadcast receiver from its Context; 16 and 18
 * unregister a SharedPreferences change listener; 14 and 15 take a chat screen's listener out of
 * the message manager (app.call.MessageManager, written for the app: listeners, outbox); 3 takes a
 * screen state out of the manager's acknowledgedMessages (MessageScreenFactory). The other
 * kinds (2, 5, 8: removing a listener from other lists; 6 on two states) show no undo at the
 * call site; their dispose fails, naming the kind. 9 releases the call page's video renderer.
 */
package androidx.compose.ui.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

public final class t0_2 implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object registered;

    public t0_2(Object owner, int kind, Object registered) {
        this.owner = owner;
        this.kind = kind;
        this.registered = registered;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 4:
            case 7:
                ((Context) this.owner).unregisterReceiver((BroadcastReceiver) this.registered);
                return;
            case 16:
            case 18:
                ((SharedPreferences) this.owner).unregisterOnSharedPreferenceChangeListener(
                        (SharedPreferences.OnSharedPreferenceChangeListener) this.registered);
                return;
            case 14:
                ((app.call.MessageManager) this.owner).listeners.remove(this.registered);
                return;
            case 15:
                ((app.call.MessageManager) this.owner).outbox.remove(this.registered);
                return;
            case 3:
                ((com.secure.messenger.MainActivity) this.owner).messageManager.acknowledgedMessages.remove(this.registered);
                return;
            case 9:
                // The call page's video panel leaves (CallScreenHelper.renderVideoPanel): the
                // renderer it made is released and its state cleared (owner: the panel's label).
                org.webrtc.SurfaceViewRenderer renderer = (org.webrtc.SurfaceViewRenderer) ((androidx.compose.runtime.MutableState) this.registered).getValue();
                if (renderer != null) {
                    renderer.release();
                }
                ((androidx.compose.runtime.MutableState) this.registered).setValue(null);
                return;
            default:
                throw new IllegalStateException("androidx.compose.ui.platform.t0_2 kind " + this.kind + " is not known");
        }
    }
}

/*
 * BroadcastReceiver that starts a pending screen share. When the intent's "mode" extra equals
 * "screen_share", it calls MainActivity.startScreenShareFromPending with the stored activity, the
 * f9.d value, twelve state holders and a fixed string. Any other mode, a missing extra or a null
 * intent does nothing.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.secure.messenger.MainActivity;

public final class ScreenShareReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final f9.d scope;
    public final i0.t0_2 screenState1;
    public final i0.t0_2 screenState2;
    public final i0.t0_2 screenState3;
    public final i0.t0_2 screenState4;
    public final i0.t0_2 screenState5;
    public final i0.t0_2 screenState6;
    public final i0.t0_2 screenState7;
    public final i0.t0_2 screenState8;
    public final i0.t0_2 screenState9;
    public final i0.t0_2 screenState10;
    public final i0.t0_2 screenState11;
    public final i0.t0_2 screenState12;

    /**
     * Only references are stored, so the holders themselves are handed over when a broadcast
     * arrives.
     */
    public ScreenShareReceiver(MainActivity activity, f9.d scope, i0.t0_2 screenState1, i0.t0_2 screenState2, i0.t0_2 screenState3, i0.t0_2 screenState4, i0.t0_2 screenState5, i0.t0_2 screenState6, i0.t0_2 screenState7, i0.t0_2 screenState8, i0.t0_2 screenState9, i0.t0_2 screenState10, i0.t0_2 screenState11, i0.t0_2 screenState12) {
        this.activity = activity;
        this.scope = scope;
        this.screenState1 = screenState1;
        this.screenState2 = screenState2;
        this.screenState3 = screenState3;
        this.screenState4 = screenState4;
        this.screenState5 = screenState5;
        this.screenState6 = screenState6;
        this.screenState7 = screenState7;
        this.screenState8 = screenState8;
        this.screenState9 = screenState9;
        this.screenState10 = screenState10;
        this.screenState11 = screenState11;
        this.screenState12 = screenState12;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Defaults to empty, so a null intent or a missing extra falls through to no action
        // instead of calling equals on null.
        String mode = "";
        if (intent != null) {
            String extra = intent.getStringExtra("mode");
            if (extra != null) {
                mode = extra;
            }
        }
        if (mode.equals("screen_share")) {
            // The holders are passed in constructor order, and every call from here ends with the
            // same "service_started_broadcast" string.
            MainActivity.startScreenShareFromPending(this.activity, this.scope, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState9, this.screenState10, this.screenState11, this.screenState12, "service_started_broadcast");
        }
    }
}

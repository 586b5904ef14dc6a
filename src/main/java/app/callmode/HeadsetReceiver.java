package app.callmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.call.CallManager;

/**
 * Broadcast receiver that CallManager.registerHeadsetReceiver registers below API 29 for the
 * headset-plug and SCO audio state broadcasts (kind 1). Like the AudioDeviceListener used from
 * API 29, it rechecks the headset state and then lets the manager pick the audio route.
 * Other kinds are not known here and throw.
 */
public final class HeadsetReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public HeadsetReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 1:
                CallManager manager = (CallManager) this.owner;
                Log.d("CallManager", "耳机状态广播: " + (intent != null ? intent.getAction() : null));
                manager.checkHeadsetConnected();
                CallManager.onAudioDeviceChange(manager);
                return;
            default:
                throw new IllegalStateException("HeadsetReceiver kind " + this.kind + " is not known");
        }
    }
}

/*
 * Reacts to audio devices being added or removed by forwarding both events to CallManager. The
 * device arrays are ignored, so every add or remove runs the same refresh.
 */
package app.call;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.util.Log;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final CallManager callManager;

    public AudioDeviceListener(CallManager callManager) {
        this.callManager = callManager;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        Log.d("CallManager", "\u97f3\u9891\u8bbe\u5907\u6dfb\u52a0");
        // Both callbacks use the same order: the headset check runs first, then the static
        // CallManager.onAudioDeviceChange hook.
        this.callManager.checkHeadsetConnected();
        CallManager.onAudioDeviceChange(this.callManager);
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        Log.d("CallManager", "\u97f3\u9891\u8bbe\u5907\u79fb\u9664");
        this.callManager.checkHeadsetConnected();
        CallManager.onAudioDeviceChange(this.callManager);
    }
}

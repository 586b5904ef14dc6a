/*
 * Part of the Compose stand-in: a class of API-level helpers under the obfuscated name l_2 (calls
 * to Android methods newer than the minimum API, moved out by the compiler): s is
 * AudioManager.setCommunicationDevice (API 31). It is Android's own call.
 */
package androidx.compose.ui.platform;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class l_2 {
    private l_2() {
    }

    public static boolean s(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}

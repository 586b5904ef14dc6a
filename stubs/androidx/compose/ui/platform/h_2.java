/*
 * Part of the Compose stand-in: a class of API-level helpers (calls to Android methods newer than
 * the minimum API, moved out by the compiler) under the obfuscated name h_2: p is
 * AudioManager.abandonAudioFocusRequest (API 26), w Context.startForegroundService (API 26), x
 * Context.registerReceiver with RECEIVER_NOT_EXPORTED (API 33; below it the caller does the same
 * through ContextCompat). They are Android's own calls. The audio-focus chain of CallManager:
 * e is new AudioFocusRequest.Builder(AUDIOFOCUS_GAIN) (gain 1, as the caller's pre-API-26 path
 * requests), f and C hand the builder on between its setters (the setters the shrinker moved out
 * with them are not visible at the call site, so they add nothing here), D is an outlined call
 * whose result the caller drops.
 */
package androidx.compose.ui.platform;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class h_2 {
    private h_2() {
    }

    public static int p(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }

    public static ComponentName w(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static Intent x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void D() {
    }

    public static AudioFocusRequest.Builder e() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static AudioFocusRequest.Builder f(AudioFocusRequest.Builder builder) {
        return builder;
    }

    public static AudioFocusRequest.Builder C(AudioFocusRequest.Builder builder) {
        return builder;
    }
}

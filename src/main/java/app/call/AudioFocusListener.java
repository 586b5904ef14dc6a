/*
 * Implements Android's audio-focus callback only to log each focus-change code under the
 * CallManager tag. The constructor's kind picks a branch, and every branch logs the same message.
 */
package app.call;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;

    public AudioFocusListener(int i) {
        this.kind = i;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        switch (this.kind) {
            case 0:
                Log.d("CallManager", "音频焦点变化: " + i);
                return;
            default:
                Log.d("CallManager", "音频焦点变化: " + i);
                return;
        }
    }
}

/*
 * MediaPlayer completion listener that, when playback finishes, passes the id of the Message it
 * was built with to a one-argument Kotlin function.
 */
package app.chat;

import android.media.MediaPlayer;

import app.call.Message;

import kotlin.jvm.functions.Function1;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final Function1 presenter;
    public final Message track;

    public PlaybackCompletionListener2(Function1 presenter, Message track) {
        this.presenter = presenter;
        this.track = track;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.presenter.invoke(this.track.id);
    }
}

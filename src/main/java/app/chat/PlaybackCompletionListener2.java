package app.chat;

import android.media.MediaPlayer;

import app.call.ChatMessage3;

import q8.c_2;

/**
 * When playback ends, reports the finished track's id to presenter.I.
 */
public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final c_2 presenter;
    public final ChatMessage3 track;

    public PlaybackCompletionListener2(c_2 presenter, ChatMessage3 track) {
        this.presenter = presenter;
        this.track = track;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.presenter.I(this.track.id);
    }
}

package app.chat;

import android.media.MediaPlayer;

import call.ChatMessage3;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final q8.c_2 messageCallback;
    public final ChatMessage3 message;
    public final q8.c_2 toastCallback;

    public PlaybackErrorListener(q8.c_2 messageCallback, ChatMessage3 message, q8.c_2 toastCallback) {
        this.messageCallback = messageCallback;
        this.message = message;
        this.toastCallback = toastCallback;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The message id is passed first, then the fixed failure text.
        this.messageCallback.I(this.message.id);
        this.toastCallback.I("播放失败");
        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}

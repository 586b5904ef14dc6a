/*
 * On a MediaPlayer error, reports the failed message's id through messageCallback and a fixed
 * playback-failure text through toastCallback.
 */
package app.chat;

import android.media.MediaPlayer;

import app.call.Message;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final kotlin.jvm.functions.Function1 messageCallback;
    public final Message message;
    public final kotlin.jvm.functions.Function1 toastCallback;

    public PlaybackErrorListener(kotlin.jvm.functions.Function1 messageCallback, Message message, kotlin.jvm.functions.Function1 toastCallback) {
        this.messageCallback = messageCallback;
        this.message = message;
        this.toastCallback = toastCallback;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.messageCallback.invoke(this.message.id);
        this.toastCallback.invoke("播放失败");
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}

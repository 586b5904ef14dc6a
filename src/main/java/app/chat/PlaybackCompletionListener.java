/*
 * When the media player finishes, sets playingState to false to mark playback as stopped and
 * copies the int value of positionState into resultState.
 */
package app.chat;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final i0.t0_2 playingState, positionState, resultState;

    public PlaybackCompletionListener(i0.t0_2 playingState, i0.t0_2 positionState, i0.t0_2 resultState) {
        this.playingState = playingState;
        this.positionState = positionState;
        this.resultState = resultState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.playingState.setValue(Boolean.FALSE);
        // positionState must hold a Number. Its int value is boxed again before it is stored.
        Integer position = ((Number) this.positionState.getValue()).intValue();
        this.resultState.setValue(position);
    }
}

/*
 * Once the player is prepared, stores its duration in durationState, starts the VideoView and then
 * sets preparedState to true.
 */
package app.chat;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final i0.t0_2 durationState;
    public final i0.t0_2 preparedState;

    public VideoPreparedListener(VideoView videoView, i0.t0_2 durationState, i0.t0_2 preparedState) {
        this.videoView = videoView;
        this.durationState = durationState;
        this.preparedState = preparedState;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The duration is read only after preparation, when MediaPlayer can report it, and is
        // stored as an Integer in milliseconds.
        this.durationState.setValue(Integer.valueOf(mediaPlayer.getDuration()));
        this.videoView.start();
        this.preparedState.setValue(Boolean.TRUE);
    }
}

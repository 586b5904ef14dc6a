/*
 * Records a playback session: the three-argument z method takes a path, a MediaPlayer and a File
 * and stores each in its own state.
 */
package app.chat;

import android.media.MediaPlayer;

import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.io.File;

public final class MediaPlayerStore implements q8.f_2 {
    public final MutableState pathState;
    public final MutableState playerState;
    public final MutableState fileState;

    public MediaPlayerStore(MutableState pathState, MutableState playerState, MutableState fileState) {
        this.pathState = pathState;
        this.playerState = playerState;
        this.fileState = fileState;
    }
    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        String path = (String) obj;
        MediaPlayer mediaPlayer = (MediaPlayer) obj2;
        File file = (File) obj3;
        // getClass() null-checks only the path and the player; file is stored even when null.
        path.getClass();
        mediaPlayer.getClass();
        // States are written in the order path, player, file, so an observer of pathState can see
        // the new path before the player and file are updated.
        this.pathState.setValue(path);
        this.playerState.setValue(mediaPlayer);
        this.fileState.setValue(file);
        return Unit.INSTANCE;
    }
}

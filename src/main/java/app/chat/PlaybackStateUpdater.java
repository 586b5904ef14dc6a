/*
 * Writes fixed values into four shared states, or acts on a video view, depending on the mode
 * given at construction. Modes 0, 2 and 3 each assign a constant to every state. Mode 1 seeks and
 * may start playback, and any other mode branches on a string held in the first state.
 */
package app.chat;

import android.widget.VideoView;

import kotlin.collections.EmptySet;
import kotlin.Unit;
import app.functions.Action;
import app.state.MutableState;
import app.util.ObjectUtils;

public final class PlaybackStateUpdater implements Action {
    public final MutableState videoViewState;
    public final MutableState seekPosition;
    public final MutableState stage;
    public final MutableState autoStart;

    public PlaybackStateUpdater(MutableState videoViewState, MutableState seekPosition, MutableState stage, MutableState autoStart, int mode){
        this.mode = mode;

        this.videoViewState = videoViewState;
        this.seekPosition = seekPosition;
        this.stage = stage;
        this.autoStart = autoStart;
    }

    @Override
    public Object run() {
        switch (this.mode){
            case 0:{
                // Mode 0 sets an empty set, an empty string, true and false, in field order.
                this.videoViewState.setValue(EmptySet.INSTANCE);
                this.seekPosition.setValue("");
                this.stage.setValue(true);
                this.autoStart.setValue(false);
                return Unit.INSTANCE;
            }

            case 1:{
                // A null view skips the seek, but stage is still set to false.
                VideoView videoView = (VideoView) this.videoViewState.getValue();
                if (videoView != null) {
                    videoView.seekTo(((Number) this.seekPosition.getValue()).intValue());
                }

                this.stage.setValue(false);
                // Playback starts only if autoStart is true, and only on a non-null view.
                if (((Boolean) this.autoStart.getValue()).booleanValue()){
                    VideoView videoView2 = (VideoView) this.videoViewState.getValue();
                    if (videoView2 != null) {
                        videoView2.start();
                    }
                }

                return Unit.INSTANCE;
            }

            case 2:{
                this.videoViewState.setValue(false);
                this.seekPosition.setValue("");
                this.stage.setValue("");
                this.autoStart.setValue(true);
                return Unit.INSTANCE;
            }

            case 3:{
                this.videoViewState.setValue(false);
                this.seekPosition.setValue("");
                this.stage.setValue(EmptySet.INSTANCE);
                this.autoStart.setValue(false);
                return Unit.INSTANCE;
            }

            default:{
                // A null string stores the prompt "请选择一种处理方式" (please choose a handling method) in
                // the second state.
                if ((String) this.videoViewState.getValue() == null) {
                    this.seekPosition.setValue("请选择一种处理方式");
                } else if (ObjectUtils.isEqual((String) this.videoViewState.getValue(), "delete")) {
                    // The exact value "delete" sets the third state to true.
                    this.stage.setValue(true);
                } else {
                    // Any other non-null string stores 3 in the fourth state.
                    this.autoStart.setValue(3);
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}

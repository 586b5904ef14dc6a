/*
 * Combines an action with a state in a way chosen by kind: storing the action's Boolean result,
 * stopping a VideoView before running the action, or running the action only when a Boolean state
 * is false, with kind 2 clearing a true flag instead of running.
 */
package app.call2;

import android.widget.VideoView;

import app.state.MutableState;

import kotlin.Unit;

import q8.Action;

public final class PlaybackStateAction implements Action {
    public final int kind;
    public final Action source;
    public final MutableState state;

    public PlaybackStateAction(Action action, MutableState mutableState, int kind) {
        this.kind = kind;
        this.source = action;
        this.state = mutableState;
    }

    @Override // q8.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action must return a non-null Boolean; unboxing throws on null before
                // anything is stored.
                Boolean result = (Boolean) this.source.invoke();
                result.booleanValue();
                this.state.setValue(result);
                return Unit.INSTANCE;
            case 1:
                VideoView videoView = (VideoView) this.state.getValue();
                // A null view skips stopping, but the action still runs.
                if (videoView != null) {
                    videoView.stopPlayback();
                }
                this.source.invoke();
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // When the flag is true this call only clears it and skips the action; the next
                // call then runs the action.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                this.source.invoke();
                return Unit.INSTANCE;
            case 3:
                this.source.invoke();
                // The flag is cleared after the action runs.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and above run the action only while the flag is false and never change
                // the flag.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.source.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.source.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

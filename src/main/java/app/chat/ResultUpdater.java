/*
 * Copies a group's name into nameState, marks flagState true and resets resultState. Both modes do
 * this: mode 0 resets through ChatScreenKt.clearBoolean, while any other mode sets resultState to
 * false directly.
 */
package app.chat;

import app.call.ChatGroup;
import app.chat.ui.ChatScreenKt;
import app.state.MutableState;

import kotlin.Unit;
import functions.Action;

public final class ResultUpdater implements Action {
    public final int mode;
    public final ChatGroup profile;
    public final MutableState nameState;
    public final MutableState flagState;
    public final MutableState resultState;

    public ResultUpdater(ChatGroup profile, MutableState nameState, MutableState flagState, MutableState resultState, int mode) {
        this.mode = mode;
        this.profile = profile;
        this.nameState = nameState;
        this.flagState = flagState;
        this.resultState = resultState;
    }
    @Override
    public final Object invoke() {
        String str;
        switch (this.mode) {
            case 0:
                ChatGroup profile = this.profile;
                // A null profile yields an empty string, so nameState never receives null on this
                // path.
                if (profile != null) {
                    str = profile.name;
                } else {
                    str = "";
                }
                this.nameState.setValue(str);
                this.flagState.setValue(Boolean.valueOf(true));
                // This branch resets through the ChatScreenKt helper, while the default branch
                // writes false itself.
                ChatScreenKt.clearBoolean(this.resultState);
                return Unit.INSTANCE;
            default:
                ChatGroup profile2 = this.profile;
                if (profile2 != null) {
                    str = profile2.name;
                } else {
                    str = "";
                }
                this.nameState.setValue(str);
                this.flagState.setValue(Boolean.valueOf(true));
                this.resultState.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}

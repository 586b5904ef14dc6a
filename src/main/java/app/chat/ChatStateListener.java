/*
 * Reacts to status callbacks by writing into three UI state holders: received text goes to the
 * input state, a toggle goes to the enabled state, and both callbacks refresh the list state with
 * the manager's blockedUserIds list.
 */
package app.chat;

import app.call.MessageManager;

import app.call.StatusListener;

import java.util.ArrayList;

public final class ChatStateListener implements StatusListener {
    public final MessageManager manager;
    public final i0.t0_2 enabledState;
    public final i0.t0_2 listState;
    public final i0.t0_2 inputState;

    public ChatStateListener(MessageManager manager, i0.t0_2 enabledState, i0.t0_2 listState, i0.t0_2 inputState) {
        this.manager = manager;
        this.enabledState = enabledState;
        this.listState = listState;
        this.inputState = inputState;
    }

    @Override // app.call.StatusListener
    public final void onMessage(String text) {
        this.inputState.setValue(text);
        ArrayList ids = this.manager.blockedUserIds;
        this.listState.setValue(ids);
    }

    @Override // app.call.StatusListener
    public final void onToggled(boolean enabled) {
        this.enabledState.setValue(Boolean.valueOf(enabled));
        ArrayList ids = this.manager.blockedUserIds;
        this.listState.setValue(ids);
        // The input is cleared only when turning on; turning off leaves any text in place.
        if (enabled) {
            this.inputState.setValue("");
        }
    }
}

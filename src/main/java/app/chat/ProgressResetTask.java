/*
 * Resets the transfer display before one file of a batch is sent: the progress flag becomes true,
 * the percentage becomes 0, and the status line shows the 1-based position within files.
 */
package app.chat;

import java.util.List;

import app.chat.ui.ChatScreenKt;

public final class ProgressResetTask implements Runnable {
    public final int index;
    public final List files;
    public final i0.t0_2 progressState, percentState, statusState;

    public ProgressResetTask(int index, List files, i0.t0_2 progressState, i0.t0_2 percentState, i0.t0_2 statusState) {
        this.index = index;
        this.files = files;
        this.progressState = progressState;
        this.percentState = percentState;
        this.statusState = statusState;
    }

    @Override
    public final void run() {
        ChatScreenKt.writeBooleanState(this.progressState, true);
        ChatScreenKt.writeFloatState(this.percentState, 0.0f);
        // index is zero-based, so index 0 in a 3-element list reads "1/3".
        String s = "准备发送文件 " + (this.index + 1) + "/" + this.files.size() + "...";
        this.statusState.setValue(s);
    }
}

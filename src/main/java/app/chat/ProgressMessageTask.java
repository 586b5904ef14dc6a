/*
 * Main-thread Runnable that writes a progress fraction into progressState and a status line into
 * textState for one item of a multi-item send.
 */
package app.chat;

import java.util.List;

import app.chat.ui.ChatScreenKt;

public final class ProgressMessageTask implements Runnable {
    public final float progress;
    public final boolean isVideo;
    public final int index;
    public final List items;
    public final int percent;
    public final i0.t0_2 progressState;
    public final i0.t0_2 textState;

    public ProgressMessageTask(float progress, boolean isVideo, int index, List items, int percent, i0.t0_2 progressState, i0.t0_2 textState) {
        this.progress = progress;
        this.isVideo = isVideo;
        this.index = index;
        this.items = items;
        this.percent = percent;
        this.progressState = progressState;
        this.textState = textState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatScreenKt.writeFloatState(this.progressState, this.progress);
        StringBuilder sb = new StringBuilder("发送");
        sb.append(this.isVideo ? "视频" : "图片");
        sb.append(" ");
        // index is zero-based, so the text shows index + 1 out of items.size(); for example, index
        // 1 of a 3-item list with percent 40 yields the type label followed by 2/3... 40%.
        sb.append(this.index + 1);
        sb.append("/");
        sb.append(this.items.size());
        sb.append("... ");
        sb.append(this.percent);
        sb.append("%");
        this.textState.setValue(sb.toString());
    }
}

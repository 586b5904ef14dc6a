/*
 * Runnable that sets textState to a sending line naming the item type and its position in the
 * list, with no percentage.
 */
package app.chat;

import java.util.List;

public final class SendingStatusTask implements Runnable {
    public final boolean isVideo;
    public final int index;
    public final List items;
    public final i0.t0_2 textState;

    public SendingStatusTask(boolean isVideo, int index, List items, i0.t0_2 textState) {
        this.isVideo = isVideo;
        this.index = index;
        this.items = items;
        this.textState = textState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean video = this.isVideo;
        int position = this.index;
        List list = this.items;
        i0.t0_2 state = this.textState;
        StringBuilder sb = new StringBuilder("正在发送");
        sb.append(video ? "视频" : "图片");
        sb.append(" ");
        // Converts the zero-based index to a count starting at 1: index 0 in a list of 4 shows
        // 1/4...
        sb.append(position + 1);
        sb.append("/");
        sb.append(list.size());
        sb.append("...");
        state.setValue(sb.toString());
    }
}

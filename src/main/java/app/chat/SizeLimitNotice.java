/*
 * Runnable that reports an oversized picked file. Mode 0 sets the message holder to a video or
 * image size-limit text naming the file and writes false to the loading holder. Any other mode,
 * for an image only, sets the message holder to the name itself and writes false. For a video it
 * changes nothing.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;

import app.state.t0_2;

public final class SizeLimitNotice implements Runnable {
    public final int mode;
    public final boolean isVideo;
    public final String name;
    public final t0_2 messageState;
    public final t0_2 loadingState;

    public SizeLimitNotice(boolean isVideo, String name, t0_2 messageState, t0_2 loadingState, int mode) {
        this.mode = mode;
        this.isVideo = isVideo;
        this.name = name;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // For example, a video named a.mp4 gives "视频 a.mp4 大小超过限制，最大支持1000MB", and an
                // image uses 图片 in place of 视频.
                this.messageState.setValue((this.isVideo ? "视频" : "图片") + " " + this.name + " 大小超过限制，最大支持1000MB");
                ChatScreenKt.writeBooleanState(this.loadingState, false);
                return;
            default:
                if (!this.isVideo) {
                    this.messageState.setValue(this.name);
                    ChatScreenKt.writeBooleanState(this.loadingState, false);
                    return;
                }
                return;
        }
    }
}

package views;

import app.call.MessageManager;

import java.io.File;

/**
 * Opens a video message in the in-app player (ChatScreenKt.renderMessage): onOpenVideo gets the
 * local file. Kind 0 is the video frame, 1 the icon shown without a frame, 2 a video sent as a
 * file; all do the same. A missing file is shown with showToast.
 */
public final class MediaOpenAction implements q8.a_2 {
    public final MessageManager messageManager;
    public final String videoPath;
    public final q8.c_2 onOpenVideo;
    public final q8.c_2 showToast;
    public final int kind;

    public MediaOpenAction(MessageManager messageManager, String videoPath, q8.c_2 onOpenVideo, q8.c_2 showToast, int kind) {
        this.messageManager = messageManager;
        this.videoPath = videoPath;
        this.onOpenVideo = onOpenVideo;
        this.showToast = showToast;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                File file = this.messageManager.getMediaFile(this.videoPath);
                if (file.exists()) {
                    this.onOpenVideo.I(file);
                } else {
                    this.showToast.I("\u89c6\u9891\u6587\u4ef6\u4e0d\u5b58\u5728");
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MediaOpenAction kind " + this.kind);
        }
    }
}

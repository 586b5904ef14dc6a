/*
 * Callback that looks up a downloaded file by name through a MessageManager and reports the
 * outcome. onFound receives the File when it exists, and onError receives a Chinese message
 * otherwise. Kinds 0 and 1 behave the same, and other kinds differ only in the not-found text.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoFileLoader implements q8.a_2 {
    public final int kind;
    public final app.call.MessageManager repository;
    public final String fileName;
    public final Function1 onFound;
    public final Function1 onError;

    public VideoFileLoader(app.call.MessageManager messageManager, String fileName, Function1 onFound, Function1 onError, int kind) {
        this.kind = kind;
        this.repository = messageManager;
        this.fileName = fileName;
        this.onFound = onFound;
        this.onError = onError;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0: {
                try {
                    java.io.File file = this.repository.findDownloadedFile(this.fileName);
                    // A null result and a path that no longer exists on disk both count as missing
                    // and are reported as "video file does not exist".
                    if (file == null || !file.exists()) {
                        this.onError.invoke("视频文件不存在");
                    } else {
                        // This call sits inside the try, so an exception thrown by onFound is also
                        // caught and passed to onError after onFound has started.
                        this.onFound.invoke(file);
                    }
                } catch (Exception e) {
                    // getMessage() may return null, which string concatenation renders as the text
                    // "null" after the prefix.
                    this.onError.invoke("播放视频失败: " + e.getMessage());
                }

                return Unit.INSTANCE;
            }
            case 1: {
                try {
                    java.io.File file = this.repository.findDownloadedFile(this.fileName);
                    if (file == null || !file.exists()) {
                        this.onError.invoke("视频文件不存在");
                    } else {
                        this.onFound.invoke(file);
                    }
                } catch (Exception e) {
                    this.onError.invoke("播放视频失败: " + e.getMessage());
                }

                return Unit.INSTANCE;
            }
            default: {
                try {
                    java.io.File file = this.repository.findDownloadedFile(this.fileName);
                    if (file == null || !file.exists()) {
                        // The default kind reports a generic "file does not exist" instead of
                        // naming a video.
                        this.onError.invoke("文件不存在");
                    } else {
                        this.onFound.invoke(file);
                    }
                } catch (Exception e) {
                    this.onError.invoke("播放视频失败: " + e.getMessage());
                }

                return Unit.INSTANCE;
            }
        }
    }
}

package app.call;

/**
 * The error the update download hands to its error callback after the last retry failed; the
 * message is the text shown to the user ("下载失败: " and the cause).
 */
public final class DownloadError extends Exception {
    public DownloadError(String message) {
        super(message);
    }
}

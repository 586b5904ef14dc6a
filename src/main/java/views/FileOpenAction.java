package views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.call.MessageManager;

import java.io.File;
import java.util.Locale;

/**
 * Opens a received file in another app (ChatScreenKt.renderMessage). Kind 0 is the file row,
 * 1 the extra open button, 2 the voice fallback, 3 the audio row; 3 opens as audio, the others
 * by the file's extension. A missing file or no app to open it is shown with showToast.
 */
public final class FileOpenAction implements q8.a_2 {
    public final MessageManager messageManager;
    public final String filePath;
    public final Context context;
    public final q8.c_2 showToast;
    public final int kind;

    public FileOpenAction(MessageManager messageManager, String filePath, Context context, q8.c_2 showToast, int kind) {
        this.messageManager = messageManager;
        this.filePath = filePath;
        this.context = context;
        this.showToast = showToast;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3: {
                File file = this.messageManager.getMediaFile(this.filePath);
                if (!file.exists()) {
                    this.showToast.I("\u6587\u4ef6\u4e0d\u5b58\u5728");
                    return kotlin.Unit.INSTANCE;
                }
                String type;
                if (this.kind == 3) {
                    type = "audio/*";
                } else {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(Locale.ROOT);
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (type == null) {
                        type = "*/*";
                    }
                }
                try {
                    Uri uri = FileProvider.b(this.context, file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, type);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(intent);
                } catch (Exception e) {
                    this.showToast.I("\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6: " + e.getMessage());
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FileOpenAction kind " + this.kind);
        }
    }
}

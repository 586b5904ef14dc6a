/*
 * Single-argument callback with two unrelated behaviours, selected by the constructor used.
 * Variant 0 takes a File, hides the soft keyboard, stores the file in targetState and sets the
 * sending state to true. Variant 1 takes a message id and derives a file name by stripping one of
 * three recognised prefixes from the message content. It then finds that downloaded file through
 * the manager, copies it into MediaStore, and writes a success or failure status string into
 * targetState. The field sending holds a MutableState in variant 0 and a MessageManager in variant
 * 1.
 */
package app.chat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.call.Message;
import app.call.MessageManager;
import app.chat.ui.Closeables;
import app.chat.ui.StreamCopier;
import app.state.MutableState;
import kotlin.Unit;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MediaSaver implements Function1 {
    public final int variant;
    public final Context ctx;
    public final MutableState targetState;
    /**
     * Typed as Object because it holds a different type per variant, and each case casts it to
     * what that variant stored.
     */
    public final Object sending;

    /**
     * Builds variant 1: save a message's downloaded file to shared storage and report the status.
     */
    public MediaSaver(MessageManager messageManager, Context context, MutableState statusState) {
        this.variant = 1;
        this.sending = messageManager;
        this.ctx = context;
        this.targetState = statusState;
    }

    /**
     * Builds variant 0: hold a chosen file and mark sending.
     */
    public MediaSaver(Context context, MutableState pendingPreviewFile, MutableState sendingState) {
        this.variant = 0;
        this.ctx = context;
        this.targetState = pendingPreviewFile;
        this.sending = sendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                File file = (File) obj;
                Context context = this.ctx;
                // The context must be an Activity, because the current focus is read through that
                // cast.
                Object systemService = context.getSystemService("input_method");
                InputMethodManager manager = (InputMethodManager) systemService;
                View currentFocus = ((Activity) context).getCurrentFocus();
                // With no focused view a null token is passed.
                manager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                this.targetState.setValue(file);
                ((MutableState) this.sending).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                String messageId = (String) obj;
                MessageManager manager = (MessageManager) this.sending;
                Message message = manager.findMessageById(messageId);
                // The name stays empty when the message is not found or its content has none of
                // the three prefixes. An empty name skips the save and leaves targetState
                // untouched.
                String fileName = "";
                if (message != null) {
                    String content = message.content;
                    String name;
                    // Each prefix is matched case-sensitively, then removed together with the
                    // space that follows it, and the rest is trimmed. For example, a prefix
                    // followed by " a.jpg " yields "a.jpg". If the space is missing, removePrefix
                    // changes nothing and the prefix text stays in the name.
                    if (StringsKt.startsWith(content, "[\u7167\u7247\u6d88\u606f]", false)) {
                        name = StringsKt.trim(StringsKt.removePrefix(content, "[\u7167\u7247\u6d88\u606f] ")).toString();
                    } else if (StringsKt.startsWith(content, "[\u6587\u4ef6\u6d88\u606f]", false)) {
                        name = StringsKt.trim(StringsKt.removePrefix(content, "[\u6587\u4ef6\u6d88\u606f] ")).toString();
                    } else if (StringsKt.startsWith(content, "[\u89c6\u9891\u6d88\u606f]", false)) {
                        name = StringsKt.trim(StringsKt.removePrefix(content, "[\u89c6\u9891\u6d88\u606f] ")).toString();
                    } else {
                        name = "";
                    }
                    if (name != null) {
                        fileName = name;
                    }
                }
                // A whitespace-only name counts as blank, so no status is written at all.
                if (!StringsKt.isBlank(fileName)) {
                    Context context = this.ctx;
                    boolean saved = false;
                    save:
                    if (!StringsKt.isBlank(fileName)) {
                        // If no downloaded file is found, the copy is skipped and saved stays
                        // false, so the failure status is written.
                        File file = manager.findDownloadedFile(fileName);
                        if (file != null) {
                            try {
                                // The MIME type depends only on the extension, lower-cased with
                                // Locale.ROOT so the result does not vary with the device
                                // language. For example, "Clip.MOV" gives video/quicktime. Unknown
                                // extensions fall back to application/octet-stream.
                                String lower = fileName.toLowerCase(Locale.ROOT);
                                String mimeType;
                                if (!lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
                                    if (lower.endsWith(".png")) {
                                        mimeType = "image/png";
                                    } else if (lower.endsWith(".webp")) {
                                        mimeType = "image/webp";
                                    } else if (lower.endsWith(".mp4")) {
                                        mimeType = "video/mp4";
                                    } else if (lower.endsWith(".mov")) {
                                        mimeType = "video/quicktime";
                                    } else {
                                        mimeType = "application/octet-stream";
                                    }
                                } else {
                                    mimeType = "image/jpeg";
                                }
                                // Images go to the Images collection, videos to Video, and
                                // everything else to Downloads.
                                Uri collection = StringsKt.startsWith(mimeType, "image/", false)
                                        ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        : StringsKt.startsWith(mimeType, "video/", false)
                                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                        : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                                ContentValues values = new ContentValues();
                                values.put("_display_name", fileName);
                                values.put("mime_type", mimeType);
                                // The relative path uses the same three-way choice, placing the
                                // file in a fixed subfolder of Pictures, Movies or Downloads.
                                values.put("relative_path",
                                        StringsKt.startsWith(mimeType, "image/", false)
                                        ? Environment.DIRECTORY_PICTURES + "/SecureMessenger"
                                        : StringsKt.startsWith(mimeType, "video/", false)
                                        ? Environment.DIRECTORY_MOVIES + "/SecureMessenger"
                                        : Environment.DIRECTORY_DOWNLOADS + "/SecureMessenger");
                                // A null row from insert exits the labelled block with saved still
                                // false.
                                Uri target = context.getContentResolver().insert(collection, values);
                                if (target == null) {
                                    break save;
                                }
                                OutputStream stream = context.getContentResolver().openOutputStream(target);
                                // With no output stream, the row just inserted is deleted so no
                                // empty entry remains.
                                if (stream == null) {
                                    context.getContentResolver().delete(target, null, null);
                                    break save;
                                }
                                // The output stream is closed on failure, keeping the original error
                                try {
                                    // Try-with-resources closes the input stream. The output
                                    // stream stays open until the explicit close after a
                                    // successful copy.
                                    try (FileInputStream input = new FileInputStream(file)) {
                                        StreamCopier.copy(input, stream);
                                    }
                                } catch (Throwable t) {
                                    Closeables.closeFinally(stream, t);
                                    // The partly written row is removed before the rethrow. An
                                    // Exception then reaches the outer catch and leaves saved
                                    // false.
                                    context.getContentResolver().delete(target, null, null);
                                    throw t;
                                }
                                stream.close();
                                // saved becomes true only after the output stream has also closed
                                // without error.
                                saved = true;
                            } catch (Exception e) {
                                // Any failure leaves the file unsaved
                            }
                        }
                    }
                    // One of two fixed status strings is chosen by saved. It is written on every
                    // non-blank name, whether the save succeeded or not.
                    String status = saved ? "\u5df2\u4fdd\u5b58\u5230\u672c\u5730" : "\u4fdd\u5b58\u5931\u8d25";
                    this.targetState.setValue(status);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

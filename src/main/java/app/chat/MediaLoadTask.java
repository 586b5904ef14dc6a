/*
 * Runnable that sends one picked media item, identified by a content Uri, as a chat file and
 * reports its state by posting small Runnables to the main looper. The constructor used sets mode.
 * Mode 0 only checks that the Uri opens and then hands the Uri itself to MessageManager. Mode 1
 * reads the whole stream into memory under a 1000 MB limit, posting progress per chunk, and sends
 * the bytes through ChatScreenKt.sendFileMessage. On every exit, success or failure, the item
 * whose position equals o_2.d(items) also posts ErrorMessageTask2.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.call.FileSendTask;
import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.chat.ui2.MathUtils;

import d8.o_2;
import app.state.t0_2;
import z8.m_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public final class MediaLoadTask implements Runnable {
    public final int mode;
    public final Context context;
    public final Uri uri;
    public final int position;
    public final List items;
    public final t0_2 loadingState;
    public final t0_2 errorState;
    public final t0_2 progressState;
    public final String fileName;
    public final MessageManager settings;
    /**
     * In mode 0 this holder supplies the burn flag and the isPlayingState argument, and it is
     * passed to ErrorMessageTask on failure. In mode 1 it is the message holder for
     * SizeLimitNotice and the ErrorMessageTask target.
     */
    public final t0_2 sizeState;
    /**
     * Mode 1 reads the burn flag and the isPlayingState argument from this holder; mode 0 only
     * passes it to ErrorMessageTask. The two holders swap roles between modes.
     */
    public final t0_2 burnState;
    public final boolean saveToGallery;
    public final String path;
    public final String destination;

    /**
     * Mode 1 constructor, which selects the read-into-memory path in run. Its argument order
     * differs from the mode 0 constructor.
     */
    public MediaLoadTask(Context context, Uri uri, int position, List items, t0_2 loadingState, t0_2 errorState, t0_2 progressState, String fileName, MessageManager settings, t0_2 sizeState, t0_2 burnState, boolean saveToGallery, String path, String destination) {
        this.mode = 1;
        this.context = context;
        this.uri = uri;
        this.position = position;
        this.items = items;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.fileName = fileName;
        this.settings = settings;
        this.sizeState = sizeState;
        this.burnState = burnState;
        this.saveToGallery = saveToGallery;
        this.path = path;
        this.destination = destination;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Exception ex;
        switch (this.mode) {
            case 0:
                Context context = this.context;
                Uri uri = this.uri;
                int position = this.position;
                List items = this.items;
                t0_2 loadingState = this.loadingState;
                t0_2 errorState = this.errorState;
                t0_2 progressState = this.progressState;
                String fileName = this.fileName;
                String destination = this.destination;
                t0_2 sizeState = this.sizeState;
                t0_2 burnState = this.burnState;
                try {
                    try {
                        // Posted before the Uri is opened, so it is queued ahead of every other
                        // task this item posts.
                        new Handler(Looper.getMainLooper()).post(new ProgressResetTask(position, items, loadingState, errorState, progressState));
                        // The stream is opened only to confirm that the Uri is readable, and it is
                        // closed at once. A null stream skips sending but still reaches the
                        // final-item check.
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream != null) {
                            openInputStream.close();
                            // This is app.chat.FileSendTask, written fully qualified because the
                            // imported FileSendTask, used by mode 1, is app.call.FileSendTask.
                            new Handler(Looper.getMainLooper()).post(new app.chat.FileSendTask(position, progressState, items));
                            // saveToGallery selects the MessageManager call. sendFileMessage
                            // receives the file name. sendFileUri receives the destination,
                            // ChatScreenKt.isPlayingState(sizeState) and a burn timer.
                            if (this.saveToGallery) {
                                this.settings.sendFileMessage(fileName, uri, this.path, null);
                            } else {
                                // The timer is the burn_after_reading_default_timer preference
                                // when sizeState holds TRUE, and 0 otherwise; an unset preference
                                // gives 5. sizeState must hold a Boolean for the cast to succeed.
                                this.settings.sendFileUri(destination, uri, this.path, ChatScreenKt.isPlayingState(sizeState), ((Boolean) sizeState.getValue()).booleanValue() ? this.settings.prefs.getInt("burn_after_reading_default_timer", 5) : 0);
                            }
                        }
                        // Reached after a successful send or a null stream. Only the item whose
                        // position equals o_2.d(items) posts ErrorMessageTask2, here with mode 1.
                        if (position == o_2.d(items)) {
                            new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState, errorState, 1));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        ex = e;
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask(ex, burnState, 1));
                        if (position == o_2.d(items)) {
                            new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState, errorState, 1));
                            return;
                        }
                        return;
                    }
                } catch (Throwable thrown) {
                    if (position == o_2.d(items)) {
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState, errorState, 1));
                    }
                    throw thrown;
                }
            default:
                Context context2 = this.context;
                Uri uri2 = this.uri;
                int position2 = this.position;
                List items2 = this.items;
                t0_2 loadingState2 = this.loadingState;
                t0_2 errorState2 = this.errorState;
                t0_2 progressState2 = this.progressState;
                t0_2 sizeState2 = this.sizeState;
                t0_2 burnState2 = this.burnState;
                boolean saveToGallery = this.saveToGallery;
                String path = this.path;
                String destination2 = this.destination;
                try {
                    try {
                        // isVideo comes from m_2.k applied to the MIME type and "video/", and a
                        // null type counts as false. The flag is passed to every task posted
                        // below.
                        String type = context2.getContentResolver().getType(uri2);
                        boolean isVideo = type != null && m_2.k(type, "video/", false);
                        new Handler(Looper.getMainLooper()).post(new FileSendTask(isVideo, position2, items2, loadingState2, errorState2, progressState2));
                        InputStream openInputStream2 = context2.getContentResolver().openInputStream(uri2);
                        if (openInputStream2 != null) {
                            // available() serves both as the up-front size check and as the
                            // progress denominator. Because it can be an estimate, the read loop
                            // rechecks the real byte count.
                            long available = openInputStream2.available();
                            String fileName2 = this.fileName;
                            // 1000 MB upper limit
                            if (available > 1048576000) {
                                // 1048576000 is 1000 × 1048576. An oversize stream is closed,
                                // SizeLimitNotice mode 0 is posted, and the final-item task is
                                // still posted with mode 0.
                                openInputStream2.close();
                                new Handler(Looper.getMainLooper()).post(new SizeLimitNotice(isVideo, fileName2, sizeState2, loadingState2, 0));
                                if (position2 == o_2.d(items2)) {
                                    new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState2, errorState2, 0));
                                }
                                return;
                            }
                            // Copies the stream in 8192-byte chunks into an in-memory buffer, so
                            // the whole file is held as one byte array before it is sent.
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            long bytesRead = 0;
                            try {
                                while (true) {
                                    int read = openInputStream2.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                    long total = bytesRead + read;
                                    // The running total is checked after each chunk has been
                                    // written. For example, a total of 1,048,575,000 plus an
                                    // 8192-byte chunk gives 1,048,583,192, which exceeds the limit
                                    // and ends the read with the same notices as the up-front
                                    // check.
                                    if (total > 1048576000) {
                                        openInputStream2.close();
                                        new Handler(Looper.getMainLooper()).post(new SizeLimitNotice(isVideo, fileName2, sizeState2, loadingState2, 0));
                                        if (position2 == o_2.d(items2)) {
                                            new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState2, errorState2, 0));
                                        }
                                        return;
                                    }
                                    // Progress is total divided by available, passed to
                                    // MathUtils.c with 0.0 and 1.0. The percent passed along is
                                    // (int)(progress × 100), so 0.257 gives 25.
                                    float progress = MathUtils.c(((float) total) / ((float) available), 0.0f, 1.0f);
                                    new Handler(Looper.getMainLooper()).post(new ProgressMessageTask(progress, isVideo, position2, items2, (int) (progress * 100), errorState2, progressState2));
                                    bytesRead = total;
                                }
                            } catch (Exception e) {
                                openInputStream2.close();
                                throw e;
                            }
                            // After a complete read, the buffer and the stream are closed before
                            // SendingStatusTask is posted and the bytes are sent.
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            byteArrayOutputStream.close();
                            openInputStream2.close();
                            new Handler(Looper.getMainLooper()).post(new SendingStatusTask(isVideo, position2, items2, progressState2));
                            // Unlike mode 0, both the isPlayingState argument and the burn flag
                            // come from burnState. The timer follows the same rule: the preference
                            // value (default 5) when the flag is TRUE, otherwise 0.
                            boolean isPlayingState = ChatScreenKt.isPlayingState(burnState2);
                            boolean booleanValue = ((Boolean) burnState2.getValue()).booleanValue();
                            MessageManager messageManager = this.settings;
                            ChatScreenKt.sendFileMessage(saveToGallery, messageManager, path, destination2, byteArray, fileName2, isPlayingState, booleanValue ? messageManager.prefs.getInt("burn_after_reading_default_timer", 5) : 0);
                        }
                        // Reached after a send or a null stream. Non-final items stop here, and
                        // the item matching o_2.d(items) posts ErrorMessageTask2 with mode 0.
                        if (position2 != o_2.d(items2)) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState2, errorState2, 0));
                        return;
                    } catch (Exception e) {
                        ex = e;
                        // Exceptions go to ErrorMessageTask with sizeState and mode 0, which
                        // differs from the holder and code that mode 0 passes.
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask(ex, sizeState2, 0));
                        if (position2 == o_2.d(items2)) {
                            new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState2, errorState2, 0));
                            return;
                        }
                        return;
                    }
                } catch (Throwable thrown) {
                    if (position2 == o_2.d(items2)) {
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2(loadingState2, errorState2, 0));
                    }
                    throw thrown;
                }
        }
    }

    /**
     * Mode 0 constructor. Here saveToGallery and settings come right after progressState, and
     * sizeState and burnState come last.
     */
    public MediaLoadTask(Context context, Uri uri, int position, List items, t0_2 loadingState, t0_2 errorState, t0_2 progressState, boolean saveToGallery, MessageManager settings, String fileName, String path, String destination, t0_2 sizeState, t0_2 burnState) {
        this.mode = 0;
        this.context = context;
        this.uri = uri;
        this.position = position;
        this.items = items;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.saveToGallery = saveToGallery;
        this.settings = settings;
        this.fileName = fileName;
        this.path = path;
        this.destination = destination;
        this.sizeState = sizeState;
        this.burnState = burnState;
    }
}

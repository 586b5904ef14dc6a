/*
 * Reads a content Uri fully into memory on whichever thread runs this task and sends the bytes as
 * a file message, posting every UI change to the main looper through a Handler. Kind 0 sends a
 * camera_<random UUID>.jpg image and any other kind sends a camera_video_<random UUID>.mp4 video;
 * the two branches differ otherwise only in the numeric tags passed to the posted tasks. Each run
 * posts a starting task, reads the stream in 8192-byte chunks with one progress post per chunk,
 * posts a status task and then calls ChatScreenKt.sendFileMessage. A finally block posts a closing
 * task with completionState on every exit and closes the stream.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;

import app.call.StatusUpdateTask;

import app.chat.ui.ChatScreenKt;

import app.chat.ui2.z5_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public final class MediaSendTask implements Runnable {
    /**
     * Chooses the branch in run(): 0 for the JPEG image path, anything else for the MP4 video
     * path.
     */
    public final int kind;
    public final Context context;
    public final Uri uri;
    public final i0.t0_2 sendingState;
    public final i0.t0_2 progressState;
    public final i0.t0_2 progressTextState;
    public final MessageManager manager;
    public final i0.t0_2 errorState;
    /**
     * Holds a Boolean read at send time: true makes the message carry the stored
     * burn-after-reading timer, false sends a timer of 0.
     */
    public final i0.t0_2 burnAfterReadingState;
    public final boolean isGroup;
    public final String chatId;
    public final String peerId;
    /**
     * Used only by the ProgressResetTask2 posted from finally, so it is touched after success,
     * error, oversize or a null stream alike.
     */
    public final i0.t0_2 completionState;

    public MediaSendTask(Context context, Uri uri, i0.t0_2 sendingState, i0.t0_2 progressState, i0.t0_2 progressTextState, MessageManager manager, i0.t0_2 errorState, i0.t0_2 burnAfterReadingState, boolean isGroup, String chatId, String peerId, i0.t0_2 completionState, int kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.sendingState = sendingState;
        this.progressState = progressState;
        this.progressTextState = progressTextState;
        this.manager = manager;
        this.errorState = errorState;
        this.burnAfterReadingState = burnAfterReadingState;
        this.isGroup = isGroup;
        this.chatId = chatId;
        this.peerId = peerId;
        this.completionState = completionState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageManager messageManager;
        switch (this.kind) {
            case 0:
                i0.t0_2 progress = this.progressState;
                i0.t0_2 burnAfterReading = this.burnAfterReadingState;
                i0.t0_2 sending = this.sendingState;
                InputStream openInputStream = null;
                try {
                    // Posted before the stream is opened, so this task reaches the main thread
                    // even when opening throws.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ProgressResetTask2(sending, progress, this.progressTextState, 2));
                    // openInputStream can throw, which lands in the catch below; if it returns
                    // null, the run ends with only the finally post.
                    openInputStream = this.context.getContentResolver().openInputStream(this.uri);
                    if (openInputStream != null) {
                        // available() is the only size measure. The limit of 1048576000 bytes is
                        // 1000 × 1048576, i.e. 1000 MiB, and it applies both to this estimate and
                        // to the bytes actually read.
                        long available = openInputStream.available();
                        // A stream whose available() already exceeds the limit is rejected before
                        // any byte is read, through the ErrorMessageTask2 post after this if.
                        if (available <= 1048576000) {
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            long totalRead = 0;
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                                totalRead += read;
                                // The check comes after the write, so when the task aborts the
                                // buffer can hold at most the limit plus one 8192-byte chunk.
                                if (totalRead > 1048576000) {
                                    new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2((app.state.t0_2) this.errorState, (app.state.t0_2) sending, 3));
                                    return;
                                }
                                // For example, 4096 bytes read against an available() of 8192 give
                                // a raw ratio of 0.5; the percent argument is 100 times the value
                                // z5_2.c returns, truncated by the int cast.
                                float fraction = z5_2.c(((float) totalRead) / ((float) available), 0.0f, 1.0f);
                                // A new Handler and ProgressUpdater are posted for every chunk, so
                                // a large file queues many updates on the main thread.
                                new Handler(Looper.getMainLooper()).post(new ProgressUpdater(fraction, (int) (100 * fraction), progress, this.progressTextState, 1));
                            }
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            // Both streams are closed here on success; finally closes the input
                            // stream again and ignores any IOException.
                            byteArrayOutputStream.close();
                            openInputStream.close();
                            new Handler(Looper.getMainLooper()).post(new StatusUpdateTask(3, this.progressTextState));
                            // The random UUID gives each sent file a distinct name; the .jpg
                            // extension is fixed whatever the Uri holds.
                            String fileName = "camera_" + UUID.randomUUID() + ".jpg";
                            messageManager = this.manager;
                            // The last argument is the burn timer: the int stored under
                            // burn_after_reading_default_timer (5 when absent) if burnAfterReading
                            // is true, otherwise 0.
                            ChatScreenKt.sendFileMessage(this.isGroup, messageManager, this.chatId, this.peerId, byteArray, fileName, ChatScreenKt.isPlayingState(burnAfterReading), ((Boolean) burnAfterReading.getValue()).booleanValue() ? messageManager.prefs.getInt("burn_after_reading_default_timer", 5) : 0);
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2((app.state.t0_2) this.errorState, (app.state.t0_2) sending, 3));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new ErrorMessageTask(e, this.errorState, 3));
                    return;
                } finally {
                    // Runs after every return above, so this is the last task this run posts.
                    new Handler(Looper.getMainLooper()).post(new ProgressResetTask2(sending, progress, this.completionState, 3));
                    if (openInputStream != null) {
                        try {
                            openInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            default:
                // Video path: the same steps as case 0, with .mp4 naming and different numeric
                // tags on the posted tasks.
                i0.t0_2 videoProgress = this.progressState;
                i0.t0_2 videoBurnAfterReading = this.burnAfterReadingState;
                i0.t0_2 videoSending = this.sendingState;
                InputStream videoInput = null;
                try {
                    Handler videoHandler = new Handler(Looper.getMainLooper());
                    videoHandler.post(new ProgressResetTask2(videoSending, videoProgress, this.progressTextState, 0));
                    videoInput = this.context.getContentResolver().openInputStream(this.uri);
                    if (videoInput != null) {
                        long videoAvailable = videoInput.available();
                        if (videoAvailable <= 1048576000) {
                            byte[] videoBuffer = new byte[8192];
                            ByteArrayOutputStream videoOutput = new ByteArrayOutputStream();
                            long videoTotalRead = 0;
                            while (true) {
                                int videoRead = videoInput.read(videoBuffer);
                                if (videoRead == -1) {
                                    break;
                                }
                                videoOutput.write(videoBuffer, 0, videoRead);
                                videoTotalRead += videoRead;
                                if (videoTotalRead > 1048576000) {
                                    new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2((app.state.t0_2) this.errorState, (app.state.t0_2) videoSending, 2));
                                    return;
                                }
                                float videoFraction = z5_2.c(((float) videoTotalRead) / ((float) videoAvailable), 0.0f, 1.0f);
                                new Handler(Looper.getMainLooper()).post(new ProgressUpdater(videoFraction, (int) (100 * videoFraction), videoProgress, this.progressTextState, 0));
                            }
                            byte[] videoBytes = videoOutput.toByteArray();
                            videoOutput.close();
                            videoInput.close();
                            new Handler(Looper.getMainLooper()).post(new StatusUpdateTask(2, this.progressTextState));
                            String videoFileName = "camera_video_" + UUID.randomUUID() + ".mp4";
                            messageManager = this.manager;
                            ChatScreenKt.sendFileMessage(this.isGroup, messageManager, this.chatId, this.peerId, videoBytes, videoFileName, ChatScreenKt.isPlayingState(videoBurnAfterReading), ((Boolean) videoBurnAfterReading.getValue()).booleanValue() ? messageManager.prefs.getInt("burn_after_reading_default_timer", 5) : 0);
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask2((app.state.t0_2) this.errorState, (app.state.t0_2) videoSending, 2));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new ErrorMessageTask(e, this.errorState, 2));
                    return;
                } finally {
                    // As in the image path, this is posted on every exit, including the
                    // null-stream and error returns.
                    new Handler(Looper.getMainLooper()).post(new ProgressResetTask2(videoSending, videoProgress, this.completionState, 1));
                    if (videoInput != null) {
                        try {
                            videoInput.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
        }
    }
}

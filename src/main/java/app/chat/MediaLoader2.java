/*
 * Reads a content Uri fully into memory on the calling thread and sends the bytes as a chat
 * message, touching UI holders only through tasks posted to the main looper. Kind 0 sends under
 * the name resolved for the Uri; any other kind sends a video named "camera_video_", a random UUID
 * and ".mp4". Each branch posts a start reset, per-chunk progress, a completion update, size-limit
 * or exception errors, and a final reset from finally. isGroupUpload chooses between the group
 * send with chatId and the direct send to targetId.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;
import app.call.StatusUpdateTask;
import app.chat.ui.ChatScreenKt;
import app.chat.ui2.MathUtils;
import app.state.t0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public final class MediaLoader2 implements Runnable {
    /**
     * Picks the branch of run(): 0 for the resolved-name image upload and any other value for the
     * video upload. It also sets which kind numbers the posted tasks receive.
     */
    public final int kind;
    public final Context context;
    public final Uri uri;
    public final t0_2 loadingState;
    public final t0_2 resultState;
    public final t0_2 progressState;
    public final t0_2 errorState;
    public final boolean isGroupUpload;
    public final MessageManager chatClient;
    public final String chatId;
    public final String targetId;
    /**
     * Passed only to the final reset posted in finally, in the slot where the starting reset
     * passes progressState.
     */
    public final t0_2 fallbackState;

    public MediaLoader2(
            Context context,
            Uri uri,
            t0_2 loadingState,
            t0_2 resultState,
            t0_2 progressState,
            t0_2 errorState,
            boolean isGroupUpload,
            MessageManager messageManager,
            String chatId,
            String targetId,
            t0_2 fallbackState,
            int kind
    ) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.isGroupUpload = isGroupUpload;
        this.chatClient = messageManager;
        this.chatId = chatId;
        this.targetId = targetId;
        this.fallbackState = fallbackState;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                Context context = this.context;
                Uri uri = this.uri;
                t0_2 loadingState = this.loadingState;
                t0_2 resultState = this.resultState;
                t0_2 progressState = this.progressState;
                t0_2 errorState = this.errorState;
                String chatId = this.chatId;
                boolean isGroupUpload = this.isGroupUpload;
                MessageManager chatClient = this.chatClient;
                String targetId = this.targetId;
                t0_2 fallbackState = this.fallbackState;

                InputStream input = null;
                try {
                    (new Handler(Looper.getMainLooper())).post(new ProgressResetTask2(loadingState, resultState, progressState, 4));
                    // When no name can be resolved, "unknown_photo" is used.
                    String fileName = ChatScreenKt.resolveFileName(context, uri);
                    if (fileName == null) {
                        fileName = "unknown_photo";
                    }

                    input = context.getContentResolver().openInputStream(uri);
                    // A missing stream only gets the final reset posted by the finally block
                    if (input != null) {
                        // available() is an estimate rather than a guaranteed total, so it serves
                        // only for the early size check and as the progress denominator.
                        long totalSize = (long)input.available();
                        // 1048576000 is 1000 × 1024 × 1024 bytes. The estimate is checked first;
                        // the read loop also stops once the bytes read pass the same limit.
                        if (totalSize > 1048576000L) {
                            (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask2(errorState, loadingState, 4));
                        } else {
                            // The whole file is buffered in memory in 8192-byte reads, because the
                            // send methods take one byte array.
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            long readTotal = 0L;

                            while(true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    // At end of stream the completion update is posted first and
                                    // the bytes are then sent on this thread. input is closed here
                                    // and again in finally, where a failing close is ignored.
                                    byte[] bytes = output.toByteArray();
                                    output.close();
                                    input.close();
                                    (new Handler(Looper.getMainLooper())).post(new StatusUpdateTask(4, progressState));
                                    if (isGroupUpload) {
                                        MessageManager.sendGroupImageDefault(chatClient, chatId, bytes, fileName);
                                    } else {
                                        chatClient.sendDirectFile(targetId, bytes, fileName, false, 0);
                                    }
                                    break;
                                }

                                output.write(buffer, 0, read);
                                readTotal += (long)read;
                                // Past the limit nothing is sent; break leaves the loop, and
                                // finally still posts the final reset.
                                if (readTotal > 1048576000L) {
                                    (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask2(errorState, loadingState, 4));
                                    break;
                                }
                                // Progress is readTotal/totalSize clamped to 0..1, and the percent
                                // is progress times 100, truncated: 8192 of 32768 bytes gives 0.25
                                // and 25. If available() returned 0, the ratio is infinite before
                                // the clamp call.
                                float progress = MathUtils.clamp((float)readTotal / (float)totalSize, 0.0F, 1.0F);
                                (new Handler(Looper.getMainLooper())).post(new ProgressUpdater(progress, (int)(progress * (float)100), resultState, progressState, 2));
                            }
                        }
                    }
                } catch (Exception e) {
                    (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask(e, errorState, 4));
                } finally {
                    // finally closes the stream if it was opened and posts the last reset, whether
                    // the upload succeeded, hit the limit, failed or got a null stream.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }
                    (new Handler(Looper.getMainLooper())).post(new ProgressResetTask2(loadingState, resultState, fallbackState, 5));
                }
                break;
            }
            default: {
                Context context = this.context;
                Uri uri = this.uri;
                t0_2 loadingState = this.loadingState;
                t0_2 resultState = this.resultState;
                t0_2 progressState = this.progressState;
                t0_2 errorState = this.errorState;
                String chatId = this.chatId;
                boolean isGroupUpload = this.isGroupUpload;
                MessageManager chatClient = this.chatClient;
                String targetId = this.targetId;
                t0_2 fallbackState = this.fallbackState;

                InputStream input = null;
                // The label lets the end-of-stream branch leave the whole try at once; finally
                // still runs.
                was_done:
                try {
                    (new Handler(Looper.getMainLooper())).post(new ProgressResetTask2(loadingState, resultState, progressState, 6));
                    input = context.getContentResolver().openInputStream(uri);
                    // A missing stream only gets the final reset posted by the finally block
                    if (input != null) {
                        long totalSize = (long)input.available();
                        if (totalSize > 1048576000L) {
                            (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask2(errorState, loadingState, 5));
                        } else {
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            long readTotal = 0L;

                            while(true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    byte[] bytes = output.toByteArray();
                                    output.close();
                                    input.close();
                                    (new Handler(Looper.getMainLooper())).post(new StatusUpdateTask(5, progressState));
                                    // No name is resolved here; each video gets a freshly
                                    // generated name.
                                    String fileName = "camera_video_" + UUID.randomUUID() + ".mp4";

                                    if (isGroupUpload) {
                                        MessageManager.sendGroupVideoDefault(chatClient, chatId, bytes, fileName);
                                    } else {
                                        chatClient.sendDirectFile(targetId, bytes, fileName, false, 0);
                                    }
                                    break was_done;
                                }

                                output.write(buffer, 0, read);
                                readTotal += (long)read;
                                // The limit is the same as in kind 0; break leaves only the loop,
                                // and control then falls out of the try.
                                if (readTotal > 1048576000L) {
                                    (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask2(errorState, loadingState, 5));
                                    break;
                                }
                                // The progress formula is the same as in kind 0; only the task
                                // kind numbers differ.
                                float progress = MathUtils.clamp((float)readTotal / (float)totalSize, 0.0F, 1.0F);
                                (new Handler(Looper.getMainLooper())).post(new ProgressUpdater(progress, (int)(progress * (float)100), resultState, progressState, 3));
                            }
                        }
                    }
                } catch (Exception e) {
                    (new Handler(Looper.getMainLooper())).post(new ErrorMessageTask(e, errorState, 5));
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }
                    (new Handler(Looper.getMainLooper())).post(new ProgressResetTask2(loadingState, resultState, fallbackState, 7));
                }
            }
        }

    }
}

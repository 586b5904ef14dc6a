/*
 * Reacts to a capture result by starting a MediaSendTask on a new thread for the Uri held in
 * uriState, handing it the shared progress, error, done, file name and result states. state picks
 * how the result is read: 0 expects a Boolean, any other value an androidx.activity.result.b_2
 * whose f field is checked, and the task gets mode 0 or 1 to match. If the check fails or uriState
 * holds null, no task starts.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.call.MessageManager;

public final class CaptureResultHandler implements q8.c_2 {
    public final boolean isGroup;
    public final int state;
    public final String fileName;
    public final String mimeType;
    public final i0.t0_2 uriState;
    public final Context context;
    public final i0.t0_2 progressState;
    public final i0.t0_2 errorState;
    public final i0.t0_2 doneState;
    public final MessageManager repository;
    public final i0.t0_2 fileNameState;
    public final i0.t0_2 resultState;

    public CaptureResultHandler(i0.t0_2 uriState, Context context, i0.t0_2 progressState, i0.t0_2 errorState, i0.t0_2 doneState, MessageManager repository, i0.t0_2 fileNameState, i0.t0_2 resultState, boolean isGroup, String fileName, String mimeType, int state) {
        this.state = state;
        this.uriState = uriState;
        this.context = context;
        this.progressState = progressState;
        this.errorState = errorState;
        this.doneState = doneState;
        this.repository = repository;
        this.fileNameState = fileNameState;
        this.resultState = resultState;
        this.isGroup = isGroup;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public final Object I(Object result) {
        // The Uri is read from uriState when the result arrives, not when this handler is built,
        // so a value stored later is not picked up.
        switch (this.state) {
            case 0:
                // Unboxing a null result throws NullPointerException, and a non-Boolean throws
                // ClassCastException.
                if ((Boolean) result) {
                    Uri uri = (Uri) this.uriState.getValue();
                    // Each accepted result starts its own thread, so two results in a row run two
                    // tasks at once over the same state objects.
                    if (uri != null) {
                        (new Thread(new MediaSendTask(this.context, uri, this.progressState, this.errorState, this.doneState, this.repository, this.fileNameState, this.resultState, this.isGroup, this.fileName, this.mimeType, this.uriState, 0))).start();
                    }
                }

                return c8.j_2.a;

            default:
                // Every non-zero state lands here, so a Boolean result paired with such a state
                // throws ClassCastException.
                androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) result;
                // -1 is Activity.RESULT_OK
                if (activityResult.f == -1) {
                    Uri uri = (Uri) this.uriState.getValue();
                    if (uri != null) {
                        (new Thread(new MediaSendTask(this.context, uri, this.progressState, this.errorState, this.doneState, this.repository, this.fileNameState, this.resultState, this.isGroup, this.fileName, this.mimeType, this.uriState, 1))).start();
                    }
                }

                return c8.j_2.a;
        }
    }
}

package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The report that GroupCallSignalHandler launches after a revoked share stopped the local
 * capture (kind 0): the share's end for the meeting on the server (stopScreenShareOnServer,
 * ServerConfigCoroutine.kt). Only a running screen share reaches it.
 */
public final class ShareRevokeJob implements q8.e_2 {
    public final MainActivity activity;
    public final String meetingId;
    public final Continuation completion;
    public final int kind;

    public ShareRevokeJob(MainActivity activity, String meetingId, Continuation completion, int kind) {
        this.activity = activity;
        this.meetingId = meetingId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return ServerConfigCoroutineKt.stopScreenShareOnServer(this.activity, this.meetingId, (Continuation) completion);
    }
}

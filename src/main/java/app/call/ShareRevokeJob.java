package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The report that GroupCallSignalHandler launches after a revoked share stopped the local
 * capture (kind 0): the share's end for the meeting. It is the meeting page's share path
 * (ShareRevokeSuspend.kt's stopScreenShareSession), not joined yet; until then running it fails,
 * naming the job. Only a running screen share reaches it.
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
        throw new IllegalStateException("ShareRevokeJob kind " + this.kind + ": the meeting share path is not joined");
    }
}

package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The participant refresh that GroupCallSignalHandler launches: startCallCoroutine
 * (StartCallCoroutine.kt, MainActivity.refreshParticipants). By kind: 0 when a group call ended,
 * 1 for a group signal off the call page, 2 for a signal of a meeting not entered, 3 for a
 * group's "[会议预约]" / "[会议开始]" text. All kinds run the same refresh.
 */
public final class StartCallCoroutine implements q8.e_2 {
    public final MainActivity activity;
    public final i0.t0_2 participants;
    public final Continuation completion;
    public final int kind;

    public StartCallCoroutine(MainActivity activity, i0.t0_2 participants, Continuation completion, int kind) {
        this.activity = activity;
        this.participants = participants;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return StartCallCoroutineKt.startCallCoroutine(this.activity, this.participants, (Continuation) completion);
    }
}

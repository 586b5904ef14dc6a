package app.call;

import com.secure.messenger.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine GroupCreationContinuation state 0 launches for the meeting held in its
 * MeetingDetail state: the activity, the meeting id, four states, a callback, the meeting state,
 * the scope and two more states. Nothing in the app builds that state-0 continuation, and no call
 * site shows what the body does, so running it fails, saying so.
 */
public final class StopShareCoroutine extends j8.i_2 implements q8.e_2 {
    public final MainActivity activity;
    public final String meetingId;
    public final i0.t0_2 firstState;
    public final i0.t0_2 secondState;
    public final i0.t0_2 thirdState;
    public final i0.t0_2 fourthState;
    public final q8.c_2 callback;
    public final i0.t0_2 meetingState;
    public final f9.d scope;
    public final i0.t0_2 fifthState;
    public final i0.t0_2 sixthState;

    public StopShareCoroutine(MainActivity activity, String meetingId, i0.t0_2 firstState, i0.t0_2 secondState, i0.t0_2 thirdState, i0.t0_2 fourthState, q8.c_2 callback, i0.t0_2 meetingState, f9.d scope, i0.t0_2 fifthState, i0.t0_2 sixthState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.meetingId = meetingId;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.callback = callback;
        this.meetingState = meetingState;
        this.scope = scope;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object B(Object scopeArg, Object continuation) {
        return ((StopShareCoroutine) c((Continuation) continuation, scopeArg)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new StopShareCoroutine(activity, meetingId, firstState, secondState, thirdState, fourthState, callback, meetingState, scope, fifthState, sixthState, continuation);
    }

    @Override
    public final Object i(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException("StopShareCoroutine: no call site shows its body");
    }
}

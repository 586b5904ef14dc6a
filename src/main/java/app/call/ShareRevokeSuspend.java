package app.call;

import com.secure.messenger.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine MeetingContentLambda launches for the current meeting with a String and a flag
 * from its caller, the meeting-detail state, four more states and a callback. No call site shows
 * what the body does, so running it fails, saying so.
 */
public final class ShareRevokeSuspend extends j8.i_2 implements q8.e_2 {
    public final MainActivity activity;
    public final String meetingId;
    public final String value;
    public final boolean flag;
    public final i0.t0_2 detailState;
    public final i0.t0_2 firstState;
    public final i0.t0_2 secondState;
    public final i0.t0_2 thirdState;
    public final i0.t0_2 fourthState;
    public final q8.c_2 callback;

    public ShareRevokeSuspend(MainActivity activity, String meetingId, String value, boolean flag, i0.t0_2 detailState, i0.t0_2 firstState, i0.t0_2 secondState, i0.t0_2 thirdState, i0.t0_2 fourthState, q8.c_2 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.meetingId = meetingId;
        this.value = value;
        this.flag = flag;
        this.detailState = detailState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.callback = callback;
    }

    @Override
    public final Object B(Object scopeArg, Object continuation) {
        return ((ShareRevokeSuspend) c((Continuation) continuation, scopeArg)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new ShareRevokeSuspend(activity, meetingId, this.value, flag, detailState, firstState, secondState, thirdState, fourthState, callback, continuation);
    }

    @Override
    public final Object i(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException("ShareRevokeSuspend: no call site shows its body");
    }
}

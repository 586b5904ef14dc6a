/*
 * Runs revokeScreenShare as a suspend lambda in state-machine form. B builds a fresh copy through
 * c, bound to the given continuation, and starts it with i. i has one suspension point, and label
 * records whether it has been passed.
 */
package app.call;

import com.secure.messenger.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine MeetingContentLambda launches for the current meeting with the target client and
 * whether it may share: it runs revokeScreenShare (ShareRevokeSuspend.kt) with the meeting-detail
 * state, the pending-meeting, projection, stop-requested and stop-trace states and the callback that
 * posts work to the activity.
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
    /**
     * 0 before the revokeScreenShare call and 1 after it; any other value makes i throw.
     */
    public int label;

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
        // A fresh instance per launch keeps label at 0 for each run, whatever earlier runs left
        // behind.
        return ((ShareRevokeSuspend) c((Continuation) continuation, scopeArg)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        // The value argument is not used; the copy takes every captured field, this.value
        // included.
        return new ShareRevokeSuspend(activity, meetingId, this.value, flag, detailState, firstState, secondState, thirdState, fourthState, callback, continuation);
    }

    @Override
    public final Object i(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after a suspension lands in case 1
                // and does not repeat the revoke.
                this.label = 1;
                // When revokeScreenShare suspends, the marker is returned, and i is called again
                // later with its result.
                if (ShareRevokeSuspendKt.revokeScreenShare(activity, meetingId, value, flag, detailState, firstState, secondState, thirdState, fourthState, callback, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown here; otherwise the coroutine completes
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

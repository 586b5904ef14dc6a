package app.call;

import app.state.MutableState;
import com.secure.messenger.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine launched for a meeting whose share did not start or no longer runs: the activity,
 * the meeting id, the meeting state, the scope and the last-request, stop-trace, projection,
 * pending-meeting and stop-requested states, and a kind (ScreenShareErrorReceiver kind 0 when the
 * foreground service failed, CallCleanupTask kind 1 when the system stopped the projection,
 * ScreenShareResultHandler kind 3 when the service could not be started and kind 4 when the capture
 * prompt was cancelled). Every kind runs stopScreenShareSession (ShareRevokeSuspend.kt), which
 * reports the failure and releases the share on the server; a projection still marked granted
 * counts as a reused permission that no longer works.
 */
public final class StartShareCoroutine extends j8.i_2 implements q8.e_2 {
    public final MainActivity activity;
    public final String meetingId;
    public final MutableState meetingState;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final int kind;
    public int label;

    public StartShareCoroutine(MainActivity activity, String meetingId, MutableState meetingState, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.meetingId = meetingId;
        this.meetingState = meetingState;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.kind = kind;
    }

    @Override
    public final Object B(Object scopeArg, Object continuation) {
        return ((StartShareCoroutine) c((Continuation) continuation, scopeArg)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new StartShareCoroutine(activity, meetingId, meetingState, scope, firstState, secondState, thirdState, fourthState, fifthState, continuation, kind);
    }

    @Override
    public final Object i(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                boolean wasGranted = Boolean.TRUE.equals(thirdState.getValue());
                if (ShareRevokeSuspendKt.stopScreenShareSession(activity, meetingId, wasGranted, meetingState, scope, firstState, secondState, thirdState, fourthState, fifthState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

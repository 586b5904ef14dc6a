package app.call;

import app.state.MutableState;
import com.secure.messenger.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that starts screen sharing again for a meeting after the share was stopped or
 * failed: the activity, the meeting id, the meeting state, the scope, five more states and a kind.
 * ScreenShareErrorReceiver launches kind 0 and CallCleanupTask kind 1. No call site shows what the
 * body does, so running either kind fails, naming the kind.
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
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException("StartShareCoroutine: no call site shows the body of kind " + this.kind);
    }
}

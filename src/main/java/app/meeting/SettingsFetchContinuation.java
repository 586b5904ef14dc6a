/*
 * Continuation object that, when resumed, re-enters MeetingApi.fetchSettings with three null
 * arguments and itself last.
 */
package app.meeting;

import continuations.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;

public final class SettingsFetchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MeetingApi owner;

    public SettingsFetchContinuation(MeetingApi meetingApi, Continuation continuation) {
        super(continuation);
        this.owner = meetingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, so the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchSettings(null, null, null, this);
        // The suspension marker is returned as is; any other outcome is wrapped in ResultChecks.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultChecks(outcome);
    }
}

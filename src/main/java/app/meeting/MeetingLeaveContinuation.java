/*
 * Continuation state for a suspended MeetingApi.requestScreenShare call, holding the resume value
 * and the label.
 */
package app.meeting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeetingLeaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MeetingApi repository;

    public MeetingLeaveContinuation(MeetingApi meetingApi,
                              ContinuationImpl continuation) {
        super(continuation);
        this.repository = meetingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, then re-enters requestScreenShare with this object as its
        // continuation. A COROUTINE_SUSPENDED marker is returned unchanged; any other result is
        // wrapped in ResultChecks.
        this.label |= Integer.MIN_VALUE;
        Object requestAcrossHosts = this.repository.requestScreenShare(null, null, null, this);
        if (requestAcrossHosts == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestAcrossHosts;
        }
        return new ResultChecks(requestAcrossHosts);
    }
}

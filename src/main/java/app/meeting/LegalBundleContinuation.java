/*
 * Continuation object that, when resumed, re-enters MeetingApi.updateScreenShareState with null
 * arguments and itself last.
 */
package app.meeting;

import continuations.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;

public final class LegalBundleContinuation extends Continuation2 {
    public int label;
    public final MeetingApi owner;
    public Object result;

    public LegalBundleContinuation(MeetingApi meetingApi, Continuation2 continuation2) {
        super(continuation2);
        this.owner = meetingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objUpdateScreenShareState = this.owner.updateScreenShareState(null, null, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through untouched; any other outcome is wrapped
        // in ResultChecks.
        return objUpdateScreenShareState == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateScreenShareState : new ResultChecks(objUpdateScreenShareState);
    }
}

/*
 * Continuation object that, when resumed, re-enters MeetingApi.lockMeeting with three null
 * arguments, false for the flag, and itself last.
 */
package app.meeting;

import continuations.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;

public final class LegalFetchContinuation extends Continuation2 {
    public int label;
    public final MeetingApi owner;
    public Object result;

    public LegalFetchContinuation(MeetingApi meetingApi, Continuation2 continuation2) {
        super(continuation2);
        this.owner = meetingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        Object objLockMeeting = this.owner.lockMeeting(null, null, null, false, this);
        return objLockMeeting == CoroutineSingletons.COROUTINE_SUSPENDED ? objLockMeeting : new ResultChecks(objLockMeeting);
    }
}

/*
 * Continuation state for a suspended MeetingApi.setRecording call, holding the resume value and
 * the label.
 */
package app.meeting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeetingSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MeetingApi repository;

    public MeetingSyncContinuation(MeetingApi meetingApi,
                             ContinuationImpl continuation) {
        super(continuation);
        this.repository = meetingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, then re-enters setRecording with this object as its
        // continuation. A COROUTINE_SUSPENDED marker is returned unchanged; any other result is
        // wrapped in ResultChecks.
        Object setRecording = this.repository.setRecording(null, null, null, false, this);
        if (setRecording == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return setRecording;
        }
        return new ResultChecks(setRecording);
    }
}

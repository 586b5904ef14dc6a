/*
 * Holds MainActivity.refreshUsageLoop's counters, activity, meeting detail and last result between
 * suspensions. On resume it stores the result, sets the top bit of stateFlags, and calls the loop
 * again with itself as the continuation.
 */
package app.call;

import app.meeting.MeetingDetail;
import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation2 extends ContinuationImpl {
    public int count;
    public int retries;
    public int index;
    public MainActivity activity;
    public int attemptCount;
    public int stateFlags;
    public Object result;
    public MeetingDetail state;

    public MainActivityContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return MainActivity.refreshUsageLoop(null, null, this);
    }
}

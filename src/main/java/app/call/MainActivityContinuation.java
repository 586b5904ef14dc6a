/*
 * Keeps resume state for MainActivity.fetchServerMeetingId. i stores the delivered value in
 * result, sets the sign bit of label, and calls that method again with this object as its last
 * argument.
 */
package app.call;

import com.secure.messenger.MainActivity;

import app.meeting.MeetingDetail;

public final class MainActivityContinuation extends j8.c_2 {
    public MeetingDetail user;
    public int label;
    public Object result;

    public MainActivityContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object i(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.fetchServerMeetingId(null, null, this);
    }
}

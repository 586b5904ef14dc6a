/*
 * Holds the suspended locals of MainActivity.bindMeetingSession between resumptions. When resumed,
 * invokeSuspend stores the incoming value, flags resumeLabel and calls bindMeetingSession again
 * with this object as the only non-null argument.
 */
package app.call;

import kotlin.coroutines.Continuation;
import r8.LocationCallback;
import app.state.MutableState;
import app.suspend.Continuation2;
import com.secure.messenger.MainActivity;

public final class MainActivityResumeState extends Continuation2 {

    public MainActivity activity;
    public MutableState stateA;
    public MutableState stateB;
    public MutableState stateC;
    public String selfId;
    public String peerId;
    public int resumeLabel;
    public Object resumeValue;
    public LocationCallback result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.resumeValue = value;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of the label
        // unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return MainActivity.bindMeetingSession((MainActivity) null, (String) null, (MutableState) null, (MutableState) null, (MutableState) null, (MutableState) null, (String) null, this);
    }

    public MainActivityResumeState(Continuation completion) {
        super(completion);
    }
}

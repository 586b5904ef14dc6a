package app.call;

import com.secure.messenger.MainActivity;

/**
 * The type of CallManager.callListener; see CallSession, which holds its fields and callbacks.
 * The activity creates this type.
 */
public abstract class CallEventHandler extends CallSession {
    public CallEventHandler(MainActivity activity, f9.d scope) {
        super(activity, scope);
    }
}

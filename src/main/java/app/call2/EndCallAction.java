/*
 * Ends a call in one fixed sequence: it stops the ringtone through micState, cancels the timeout
 * timer through cameraState, and marks the session ended. Then it writes ENDED into callState and
 * passes ENDED to callback. Both kind branches run identical steps, so the constructor's last
 * argument has no visible effect.
 */
package app.call2;

import app.call.MessageManager;
import kotlin.Unit;
import app.state.t0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EndCallAction implements Function0 {
    public final int kind;
    public final MessageManager session;
    public final Function1 callback;
    public final t0_2 micState;
    public final t0_2 cameraState;
    public final t0_2 callState;

    public EndCallAction(MessageManager session, Function1 callback, t0_2 micState, t0_2 cameraState, t0_2 callState, int flagBits) {
        this.kind = flagBits;
        this.session = session;
        this.callback = callback;
        this.micState = micState;
        this.cameraState = cameraState;
        this.callState = callState;
    }

    @Override
    public final Object invoke() {
        // The state is set before the callback runs, so a callback that reads callState already
        // sees ENDED. Stopping the ringtone and timer first means neither can outlive the ended
        // call.
        switch (this.kind) {
            case 0:
                CallScreenHelper.stopRingtone(this.micState);
                CallScreenHelper.cancelTimeoutTimer(this.cameraState);
                this.session.setCallEnded(null, null);
                t0_2 stateHolder = this.callState;
                CallState state = CallState.ENDED;
                stateHolder.setValue(state);
                this.callback.invoke(state);
                return Unit.INSTANCE;
            default:
                CallScreenHelper.stopRingtone(this.micState);
                CallScreenHelper.cancelTimeoutTimer(this.cameraState);
                this.session.setCallEnded(null, null);
                t0_2 stateHolder2 = this.callState;
                CallState state2 = CallState.ENDED;
                stateHolder2.setValue(state2);
                this.callback.invoke(state2);
                return Unit.INSTANCE;
        }
    }
}

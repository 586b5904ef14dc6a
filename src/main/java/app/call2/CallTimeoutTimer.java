/*
 * Counts down one minute in one-second ticks during an outgoing call; if it runs out it marks the
 * call ended, reports ENDED to the callback and stops the ringtone, while each tick only logs the
 * seconds left.
 */
package app.call2;

import android.os.CountDownTimer;
import android.util.Log;

import app.state.MutableState;

import kotlin.jvm.functions.Function1;

public final class CallTimeoutTimer extends CountDownTimer {
    public final Function1 callback;
    public final MutableState connected;
    public final MutableState callState;
    public final MutableState groupId;

    public CallTimeoutTimer(Function1 callback, MutableState connected, MutableState callState, MutableState groupId) {
        super(60000L, 1000L);
        this.callback = callback;
        this.connected = connected;
        this.callState = callState;
        this.groupId = groupId;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.d("CallScreen", "呼叫超时，自动挂断");
        // Both states are changed before the callback runs.
        this.connected.setValue(Boolean.TRUE);
        this.callState.setValue(CallState.ENDED);
        this.callback.invoke(CallState.ENDED);
        CallScreenHelper.stopRingtone(this.groupId);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division floors, e.g. 59400 ms logs as 59.
        Log.d("CallScreen", "呼叫超时倒计时: " + (millisUntilFinished / 1000) + "秒");
    }
}

/*
 * Reacts to call broadcasts for the call screen. onReceive logs every action it receives, then
 * maps the accepted and remote-ended actions to CONNECTED or ENDED. Each mapped state is written
 * into the shared stateHolder first and only then passed to callback, so readers of the holder and
 * the callback see the same value. Group calls drop both actions and leave the state untouched.
 */
package app.call2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.state.t0_2;
import kotlin.jvm.functions.Function1;

public final class CallBroadcastReceiver extends BroadcastReceiver {
    /**
     * When true, both handled actions are logged and ignored, because they apply only to
     * one-to-one calls.
     */
    public final boolean isGroupCall;
    public final Function1 callback;
    public final t0_2 stateHolder;

    public CallBroadcastReceiver(t0_2 stateHolder, Function1 callback, boolean isGroupCall) {
        super();
        this.isGroupCall = isGroupCall;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StringBuilder sb = new StringBuilder("收到广播: ");
        i0.z0_2.v(sb, intent != null ? intent.getAction() : null, "CallScreen");
        String str = intent != null ? intent.getAction() : null;
        if (str != null) {
            // The case labels are the String hash codes of the two action names. The equals check
            // guards against an unrelated action that has the same hash. A null action, or any
            // other action, falls through with no effect.
            switch (str.hashCode()) {
                case -148828829:
                    if (str.equals("com.secure.messenger.CALL_ACCEPTED")) {
                        if (this.isGroupCall) {
                            Log.d("CallScreen", "群通话忽略单聊接听广播");
                            return;
                        }
                        Log.d("CallScreen", "对方已接受通话");
                        CallState state = CallState.CONNECTED;
                        this.stateHolder.setValue(state);
                        this.callback.invoke(state);
                        return;
                    }
                    break;
                case 368823437:
                    if (str.equals("com.secure.messenger.CALL_ENDED_BY_REMOTE")) {
                        if (this.isGroupCall) {
                            Log.d("CallScreen", "群通话忽略单聊结束广播");
                            return;
                        }
                        Log.d("CallScreen", "对方已挂断通话");
                        CallState state2 = CallState.ENDED;
                        this.stateHolder.setValue(state2);
                        this.callback.invoke(state2);
                        return;
                    }
                    break;
            }
        }
    }
}

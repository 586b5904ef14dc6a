/*
 * A TimerTask with two behaviours chosen by kind. Kind 0 sends a heartbeat for the ongoing
 * one-to-one call, and any other kind hands a FriendRequestTask to the main thread. run() executes
 * on the Timer's background thread, which is why the second branch posts through a Handler on the
 * main looper.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c8.d;
import com.secure.messenger.MainActivity;
import d8.x_2;
import i0.t0_2;
import i0.z1_2;
import r8.h_2;
import z8.f_2;

import java.util.TimerTask;

public final class HeartbeatTask extends TimerTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public HeartbeatTask(Object obj, int i6, Object obj2) {
        this.kind = i6;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                z1_2 mutableState = (t0_2) second;
                String[] strArr = MainActivity.PERMISSIONS;
                String str = (String) mutableState.getValue();
                MainActivity mainActivity = (MainActivity) first;
                String str2 = mainActivity.currentMeetingId;
                // A heartbeat is sent only when the state holds a session id and f_2.A returns
                // false for currentMeetingId. The message carries type call-heartbeat, sessionId
                // and targetUserId.
                if (str != null && !f_2.A(str2)) {
                    MessageManager messageManager = mainActivity.messageManager;
                    if (messageManager == null) {
                        // A missing messageManager ends in an exception after h_2.e is called,
                        // rather than a skipped heartbeat.
                        h_2.e("messageManager");
                        throw null;
                    }
                    messageManager.transport.send(x_2.c(new d("type", "call-heartbeat"), new d("sessionId", str), new d("targetUserId", str2)), false);
                    Log.d(mainActivity.logTag, "\u53d1\u90011v1\u901a\u8bdd\u5fc3\u8df3: sid=" + str + ", target=" + str2);
                }
                return;
            default:
                new Handler(Looper.getMainLooper()).post(new FriendRequestTask(1, (MessageManager) first, (String) second));
                return;
        }
    }
}

/*
 * A deferred action whose mode is fixed by the constructor that built it. Mode 0 logs a handshake
 * acknowledgement for a peer and asks MessageManager to resend that peer's pending groups. Mode 1
 * stores a chosen video quality in a state holder and persists it.
 */
package app.call;

import android.content.SharedPreferences;

import c8.j_2;
import app.state.t0_2;
import q8.a_2;

public final class ConnectAckAction implements a_2 {
    public final int mode;
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * In mode 0, value only appears in the log line, while the string names whose pending groups
     * are resent.
     */
    public ConnectAckAction(int i6, MessageManager messageManager, String str) {
        mode = 0;
        first = messageManager;
        value = i6;
        second = str;
    }

    @Override // q8.a_2
    public final Object f() {
        switch (mode) {
            case 0:
                MessageManager messageManager = (MessageManager) first;
                String str = (String) second;
                messageManager.addLog("\u597d\u53cb\u4e0a\u7ebf\u8865\u63e1\u624b\u6210\u529f\uff0c\u68c0\u67e5\u662f\u5426\u6709\u5f85\u53d1\u9001\u6d88\u606f: " + value);
                messageManager.resendPendingGroups(str);
                break;
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) first;
                t0_2 mutableState = (t0_2) second;
                int i6 = value;
                mutableState.setValue(i6);
                // The in-memory state already holds the new value, and apply() then writes the
                // video_quality preference asynchronously.
                sharedPreferences.edit().putInt("video_quality", i6).apply();
                break;
        }
        return j_2.a;
    }

    public ConnectAckAction(int i6, SharedPreferences sharedPreferences, t0_2 mutableState) {
        mode = 1;
        value = i6;
        first = sharedPreferences;
        second = mutableState;
    }
}

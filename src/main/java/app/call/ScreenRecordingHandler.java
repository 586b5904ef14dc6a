/*
 * Acts as the InvocationHandler of a dynamic proxy and reacts only to
 * onScreenRecordingStateChanged. It copies the reported visibility into ScreenProtectionManager
 * and notifies its listener, and it sends a security warning when recording starts during an open
 * chat.
 */
package app.call;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ScreenRecordingHandler implements InvocationHandler {
    public final ScreenProtectionManager protectionManager;

    public ScreenRecordingHandler(ScreenProtectionManager protectionManager) {
        this.protectionManager = protectionManager;
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) {
        // Every other proxied method returns null without side effects.
        if (!r8.h_2.a(m.getName(), "onScreenRecordingStateChanged")) return null;
        Object arg0 = args != null ? args[0] : null;
        Boolean visNullable = arg0 instanceof Boolean ? (Boolean) arg0 : null;
        // A null argument array, a null first argument or a non-Boolean value all count as false.
        boolean vis = visNullable != null && visNullable;

        Log.d("ScreenProtectionManager", "API34录屏可见性回调: visibleInScreenRecording=" + vis);
        // Repeated reports of the same state stop here, so the listener and warning fire only on a
        // change. False to true in a chat with a friend set sends one warning; true to false only
        // notifies the listener.
        if (vis == protectionManager.recordingDetected) return null;
        protectionManager.recordingDetected = vis;
        protectionManager.captureActive = vis;
        Log.d("ScreenProtectionManager", "录屏状态变化: isRecording=" + vis);

        ProtectionCallback cb = protectionManager.recordingListener;
        if (cb != null) {
            cb.invoke(vis);
        }

        String chatFriend = protectionManager.currentChatFriend;
        boolean inChat = protectionManager.isInChatScreen;
        if (vis && chatFriend != null && chatFriend.length() != 0 && inChat) {
            Log.d("ScreenProtectionManager", a5.o_2.s(
                    "触发安全警告发送: friendId=", chatFriend,
                    ", action=录屏, ts=").append(System.currentTimeMillis()).toString());
            protectionManager.sendSecurityWarning(chatFriend, "录屏");
        }
        return null;
    }
}

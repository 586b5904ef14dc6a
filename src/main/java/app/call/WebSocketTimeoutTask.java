/*
 * Reads the manager's ids and flags under its lock, then calls forceReconnect outside the lock.
 * Because the captured connectionId must match the manager's current ids, a task left over from a
 * replaced connection does nothing.
 */
package app.call;

import android.util.Log;

import intrinsics.ObjectUtils;

// Delayed check that triggers a reconnect when a connection attempt (kind 0)
// or a registration (any other kind) did not finish in time.
public final class WebSocketTimeoutTask implements Runnable {
    public final int kind;
    public final String connectionId;
    public final WebSocketManager manager;

    public WebSocketTimeoutTask(WebSocketManager webSocketManager, String str, int i) {
        this.kind = i;
        this.manager = webSocketManager;
        this.connectionId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.connectionId;
        WebSocketManager webSocketManager = this.manager;
        boolean timedOut;
        switch (i) {
            case 0:
                synchronized (webSocketManager.lock) {
                    // Connect timeout: this id is still both active and current, yet the socket is
                    // not connected.
                    timedOut = ObjectUtils.areEqual(webSocketManager.activeConnectionId, str) && ObjectUtils.areEqual(webSocketManager.currentConnectionId, str) && !webSocketManager.connected;
                }
                if (timedOut) {
                    Log.w("WebSocketManager", "连接建立超时，触发自愈重连, connectionId=" + str);
                    webSocketManager.forceReconnect();
                }
                return;
            default:
                synchronized (webSocketManager.lock) {
                    // Register timeout: this id is still pending and current and the socket is
                    // connected, but connected2 never became true.
                    timedOut = ObjectUtils.areEqual(webSocketManager.pendingCallId, str) && ObjectUtils.areEqual(webSocketManager.currentConnectionId, str) && webSocketManager.connected && !webSocketManager.connected2;
                }
                if (timedOut) {
                    Log.w("WebSocketManager", "ONLINE_STATUS_TRACE register_timeout connectionId=" + str + " clientId=" + webSocketManager.clientId + ", reconnect_for_recover=true");
                    webSocketManager.forceReconnect();
                }
                return;
        }
    }
}

/*
 * Runnable whose effect depends on kind: kind 0 clears the manager's reconnecting flag, while any
 * other kind forces a reconnect if connected2 is still false when it runs and otherwise does
 * nothing.
 */
package app.call;

import android.util.Log;

public final class ReconnectTask implements Runnable {

    public final int kind;
    public final WebSocketManager manager;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                WebSocketManager wsManager = this.manager;
                // The check happens at run time, so a connection made after scheduling cancels the
                // reconnect.
                if (!wsManager.connected2) {
                    Log.d("WebSocketManager", "\u5ef6\u8fdf\u540e\u672a\u8fde\u63a5\uff0c\u5c1d\u8bd5\u91cd\u8fde...");
                    wsManager.forceReconnect();
                    break;
                }
                break;
            }
            case 0: {
                this.manager.reconnecting = false;
                break;
            }
        }
    }

    public ReconnectTask(WebSocketManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
}

/*
 * Timer task that runs one of two jobs on the owning WebSocketManager, chosen by kind. Kind 0 is
 * the heartbeat. It reconnects when the socket state and the connected2 flag disagree, and drops
 * the link once more than 90 seconds have passed since lastConnectedTime. Otherwise it sends a
 * heartbeat message, first re-registering whenever 60 seconds have passed since the last
 * registration. Any other kind is a reconnect check: it waits up to 12 seconds for an attempt in
 * progress, then opens a new WebSocketClient under a freshly generated connection id. Connection
 * ids are read and written under the manager's lock; flags and timestamps are not.
 */
package app.call;

import android.util.Log;

import app.collections.MapUtils;
import kotlin.Pair;
import app.internal.ObjectUtils;
import app.state.Logger;

import java.net.URI;
import java.util.TimerTask;
import java.util.UUID;

public final class WebSocketHeartbeatTask extends TimerTask {

    /**
     * 0 selects the heartbeat; every other value selects the reconnect check.
     */
    public final int kind;
    public final WebSocketManager owner;

    public WebSocketHeartbeatTask(WebSocketManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // 心跳循环
            case 0: {
                try {
                    WebSocketClient ws = this.owner.webSocketClient;
                    // An open socket with connected2 false is treated as broken, and
                    // forceReconnect is called without closing anything here.
                    if (ws != null && ws.connection.isOpen()) {
                        if (!this.owner.connected2) {
                            Log.w("WebSocketManager", "ONLINE_STATUS_TRACE heartbeat_detect_ws_open_but_disconnected_then_reconnect");
                            this.owner.forceReconnect();
                        } else {
                            long now = System.currentTimeMillis();
                            // A lastConnectedTime of 0 disables the timeout. For example,
                            // lastConnectedTime 1,000 and now 92,000 give 91,000 ms, which exceeds
                            // 90,000, so the link is dropped.
                            if (this.owner.lastConnectedTime > 0L && now - this.owner.lastConnectedTime > 90000L) {
                                Log.w("WebSocketManager", "心跳响应超时，触发重连");
                                this.owner.connected2 = false;
                                this.owner.setConnectionState(false);

                                try {
                                    // A close failure, including the null-client branch that
                                    // throws inside this try, is swallowed so that stopHeartbeat
                                    // and forceReconnect still run.
                                    WebSocketClient current = this.owner.webSocketClient;
                                    if (current == null) {
                                        ObjectUtils.throwUninitialized("webSocketClient");
                                        throw null;
                                    }
                                    current.close();
                                } catch (Exception ignored) {
                                }

                                this.owner.stopHeartbeat();
                                this.owner.forceReconnect();
                            } else {
                                // lastConnectTime serves as the time of the last registration.
                                // When it is 0 the first healthy tick re-registers, and resetting
                                // it to now pushes the next refresh 60 seconds later.
                                if (now - this.owner.lastConnectTime >= 60000L) {
                                    StringBuilder builder = new StringBuilder("ONLINE_STATUS_TRACE register_refresh_due clientId=")
                                            .append(this.owner.clientId).append(" connectionId=");
                                    WebSocketManager manager = this.owner;
                                    String connectionId;
                                    // Only connectionId is read under the lock, and only for
                                    // logging; lastPingTime and lastPongTime are read without it.
                                    synchronized (manager.lock) {
                                        connectionId = manager.connectionId;
                                    }
                                    Log.d("WebSocketManager", builder.append(connectionId)
                                            .append(" lastRegisterSentAgo=").append(now - this.owner.lastPingTime)
                                            .append(" lastRegisterSuccessAgo=").append(now - this.owner.lastPongTime)
                                            .toString());
                                    // The timestamp is updated before sendRegister. If that call
                                    // throws, the heartbeat below is skipped for this tick, the
                                    // outer catch logs the error, and no retry happens until
                                    // another 60 seconds pass.
                                    this.owner.lastConnectTime = now;
                                    this.owner.sendRegister();
                                    String currentId;
                                    synchronized (manager.lock) {
                                        currentId = manager.currentConnectionId;
                                    }
                                    // currentConnectionId is read separately under the lock, so it
                                    // can differ from the connectionId just logged.
                                    manager.registerConnection(currentId);
                                }

                                // The heartbeat goes out on every healthy tick, after any
                                // re-registration, with the boolean true passed unchanged to
                                // sendMessage.
                                this.owner.sendMessage(MapUtils.mapOf(new Pair[]{new Pair("type", "heartbeat"), new Pair("clientId", this.owner.clientId)}), true);
                            }
                        }
                    } else if (this.owner.connected2) {
                        // A socket that is absent or closed while connected2 is still true clears
                        // the flag and connection state before forceReconnect. When neither the
                        // flag nor the socket shows a connection, the tick does nothing.
                        Log.w("WebSocketManager", "ONLINE_STATUS_TRACE heartbeat_detect_ws_closed_then_reconnect");
                        this.owner.connected2 = false;
                        this.owner.setConnectionState(false);
                        this.owner.forceReconnect();
                    }
                } catch (Throwable error) {
                    // Catching Throwable keeps any failure in this tick inside run, where it is
                    // logged with its stack trace.
                    Log.e("WebSocketManager", "ONLINE_STATUS_TRACE heartbeat_loop_error: " + error.getMessage(), error);
                }
                return;
            }

            // 重连检查
            default: {
                // Once connected, the check clears the attempt state, stops the timeout timer and
                // returns without making a new attempt.
                if (this.owner.connected2) {
                    this.owner.connecting = false;
                    this.owner.connectStartTime = 0L;
                    this.owner.stopTimeoutTimer();
                    return;
                }

                long now = System.currentTimeMillis();
                if (this.owner.connecting) {
                    long age = now - this.owner.connectStartTime;
                    // An attempt younger than 12,000 ms is left alone. For example, an attempt
                    // started at 5,000 gives age 10,000 at now 15,000, so the check waits; at
                    // 18,000 the age is 13,000 and the attempt is reset.
                    if (age < 12000L) {
                        Log.d("WebSocketManager", "重连连接进行中，继续等待: age=" + age + "ms");
                        return;
                    }

                    Log.w("WebSocketManager", "重连连接超时，重置后重试: age=" + age + "ms");
                    this.owner.connecting = false;
                    this.owner.connectStartTime = 0L;

                    try {
                        WebSocketClient current = this.owner.webSocketClient;
                        if (current != null) {
                            // The stale client is closed on a best-effort basis, and any close
                            // error is ignored.
                            current.close();
                        }
                    } catch (Exception ignored) {
                    }
                }

                // retryCount grows with each new attempt and is not reset anywhere in this task.
                this.owner.retryCount++;
                Log.d("WebSocketManager", "尝试重新连接 (" + this.owner.retryCount + ")");

                try {
                    WebSocketManager manager = this.owner;
                    synchronized (manager.lock) {
                        // The new id is the current time plus a random UUID. It is written to both
                        // connectionId and currentConnectionId in one locked step, then read back
                        // under the lock for the client.
                        manager.connectionId = manager.currentConnectionId = System.currentTimeMillis() + "-" + UUID.randomUUID();
                    }

                    String currentId;
                    synchronized (manager.lock) {
                        currentId = manager.currentConnectionId;
                    }

                    URI uri = new URI(this.owner.serverUrl);
                    // connecting and connectStartTime are set before connect so the next check
                    // measures the age of this attempt.
                    WebSocketClient client = new WebSocketClient(uri, this.owner, currentId, 1);
                    this.owner.webSocketClient = client;
                    this.owner.connecting = true;
                    this.owner.connectStartTime = System.currentTimeMillis();
                    client.connect();
                } catch (Exception error) {
                    // If the URI is malformed or building or connecting the client throws, the
                    // attempt state is cleared and control passes to
                    // WebSocketManager.startReconnect.
                    Logger.logFailure(error, new StringBuilder("重连失败: "), "WebSocketManager");
                    this.owner.connecting = false;
                    this.owner.connectStartTime = 0L;
                    WebSocketManager.startReconnect(this.owner);
                }
                return;
            }
        }
    }
}

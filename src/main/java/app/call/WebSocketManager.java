package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.net.URI;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

/**
 * The WebSocket transport of MessageManager (messageManager.transport): one connection to the
 * server at serverUrl, registration as clientId, the heartbeat loop and the reconnect loop
 * (WebSocketHeartbeatTask kinds 0 and 1), connect and register timeouts (WebSocketTimeoutTask)
 * and JSON frames in both directions. Incoming frames go to the MessageManager.
 *
 * connected: the socket of the current attempt is open. connected2: the server acknowledged the
 * registration, i.e. the client is online.
 */
public final class WebSocketManager {
    /** The heartbeat period; a registration is refreshed at most every 60 s as well. */
    static final long HEARTBEAT_PERIOD_MS = 60000L;
    /** How long a connect or a registration may take before the attempt is rebuilt. */
    static final long CONNECT_TIMEOUT_MS = 12000L;
    static final long REGISTER_TIMEOUT_MS = 15000L;
    /** The reconnect loop's first delay and period. */
    static final long RECONNECT_DELAY_MS = 3000L;
    static final long RECONNECT_PERIOD_MS = 5000L;

    public final MessageManager manager;
    public final String serverUrl;
    public volatile String clientId;
    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String connectionId;
    public String currentConnectionId;
    public String activeConnectionId;
    public String pendingCallId;
    public volatile WebSocketClient webSocketClient;

    public volatile boolean connected;
    public volatile boolean connected2;
    public volatile boolean connecting;
    public volatile boolean reconnecting;
    public int retryCount;
    public volatile long connectStartTime;
    /** When the last register was sent (the heartbeat refreshes it every 60 s). */
    public volatile long lastConnectTime;
    /** When the server was last heard from; 0 before the first frame. */
    public volatile long lastConnectedTime;
    public volatile long lastPingTime;
    public volatile long lastPongTime;

    /** Set by disconnect(): no reconnect after that. */
    private volatile boolean closed;
    private Timer heartbeatTimer;
    private Timer reconnectTimer;

    public WebSocketManager(MessageManager manager, String serverUrl, String clientId) {
        this.manager = manager;
        this.serverUrl = serverUrl;
        this.clientId = clientId;
    }

    /** Starts the first connection attempt; a failure hands over to the reconnect loop. */
    public void connect() {
        String id = System.currentTimeMillis() + "-" + UUID.randomUUID();
        synchronized (this.lock) {
            this.connectionId = id;
            this.currentConnectionId = id;
        }
        try {
            WebSocketClient client = new WebSocketClient(new URI(this.serverUrl), this, id, 0);
            this.webSocketClient = client;
            this.connecting = true;
            this.connectStartTime = System.currentTimeMillis();
            this.mainHandler.postDelayed(new WebSocketTimeoutTask(this, id, 0), CONNECT_TIMEOUT_MS);
            client.connect();
        } catch (Exception error) {
            Log.w("WebSocketManager", "连接失败: " + error.getMessage());
            this.connecting = false;
            this.manager.onConnectionError(String.valueOf(error.getMessage()));
            startReconnect(this);
        }
    }

    /** Closes the connection for good and stops every timer. */
    public void disconnect() {
        this.closed = true;
        stopHeartbeat();
        stopTimeoutTimer();
        synchronized (this.lock) {
            this.currentConnectionId = null;
        }
        WebSocketClient client = this.webSocketClient;
        if (client != null) {
            client.close();
        }
        this.connected = false;
        this.connected2 = false;
    }

    private boolean isCurrent(WebSocketClient client) {
        synchronized (this.lock) {
            return client.connectionId.equals(this.currentConnectionId);
        }
    }

    void onOpen(WebSocketClient client) {
        if (!isCurrent(client)) {
            client.close();
            return;
        }
        synchronized (this.lock) {
            this.connected = true;
            this.activeConnectionId = client.connectionId;
        }
        this.connecting = false;
        this.connectStartTime = 0L;
        this.lastConnectTime = System.currentTimeMillis();
        sendRegister();
        registerConnection(client.connectionId);
    }

    void onText(WebSocketClient client, String text) {
        if (!isCurrent(client)) {
            return;
        }
        this.lastConnectedTime = System.currentTimeMillis();
        JSONObject frame;
        try {
            frame = new JSONObject(text);
        } catch (Exception error) {
            Log.w("WebSocketManager", "无法解析的消息: " + text);
            return;
        }
        if ("register-response".equals(frame.optString("type")) && frame.optBoolean("success")) {
            this.lastPongTime = this.lastConnectedTime;
            JSONObject data = frame.optJSONObject("data");
            String assigned = data != null ? data.optString("clientId", "") : "";
            if (!assigned.isEmpty()) {
                this.clientId = assigned;
            }
            if (!this.connected2) {
                Log.d("WebSocketManager", "ONLINE_STATUS_TRACE register_success clientId=" + this.clientId);
                this.connected2 = true;
                this.retryCount = 0;
                stopTimeoutTimer();
                startHeartbeat();
                setConnectionState(true);
            }
        }
        this.manager.onServerMessage(frame);
    }

    void onClosed(WebSocketClient client, String reason) {
        if (!isCurrent(client)) {
            return;
        }
        lost(reason);
    }

    void onFailure(WebSocketClient client, Exception error) {
        if (!isCurrent(client)) {
            return;
        }
        this.manager.onConnectionError(String.valueOf(error.getMessage()));
        lost(error.getMessage());
    }

    private void lost(String reason) {
        boolean wasOnline = this.connected2;
        synchronized (this.lock) {
            this.connected = false;
        }
        this.connected2 = false;
        this.connecting = false;
        this.connectStartTime = 0L;
        stopHeartbeat();
        if (wasOnline) {
            setConnectionState(false);
        }
        startReconnect(this);
    }

    /** Sends the registration for the current connection. */
    public void sendRegister() {
        String id;
        synchronized (this.lock) {
            id = this.currentConnectionId;
        }
        this.lastPingTime = System.currentTimeMillis();
        JSONObject frame = new JSONObject();
        try {
            frame.put("type", "register");
            if (this.clientId != null) {
                frame.put("clientId", this.clientId);
            }
            frame.put("connectionId", id);
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        sendText(frame.toString());
    }

    /** Remembers the registration in flight and checks later that the server acknowledged it. */
    public void registerConnection(String connectionId) {
        synchronized (this.lock) {
            this.pendingCallId = connectionId;
        }
        this.mainHandler.postDelayed(new WebSocketTimeoutTask(this, connectionId, 1), REGISTER_TIMEOUT_MS);
    }

    /** Tells the MessageManager that the client went on- or offline. */
    public void setConnectionState(boolean online) {
        this.manager.onConnectionStateChanged(online);
    }

    /** Drops the current connection and lets the reconnect loop build a new one. */
    public void forceReconnect() {
        Log.d("WebSocketManager", "forceReconnect");
        WebSocketClient client = this.webSocketClient;
        synchronized (this.lock) {
            // The old attempt's close is no longer reported once it is not current.
            this.currentConnectionId = null;
        }
        if (client != null) {
            try {
                client.close();
            } catch (Exception ignored) {
            }
        }
        lost("forceReconnect");
    }

    /** Starts the reconnect loop (WebSocketHeartbeatTask kind 1) unless it already runs. */
    public static void startReconnect(WebSocketManager manager) {
        synchronized (manager.lock) {
            if (manager.reconnectTimer != null || manager.closed) {
                return;
            }
            manager.reconnecting = true;
            manager.reconnectTimer = new Timer("WebSocketReconnect", true);
            manager.reconnectTimer.schedule(new WebSocketHeartbeatTask(manager, 1), RECONNECT_DELAY_MS, RECONNECT_PERIOD_MS);
        }
    }

    /** Stops the reconnect loop. */
    public void stopTimeoutTimer() {
        synchronized (this.lock) {
            if (this.reconnectTimer != null) {
                this.reconnectTimer.cancel();
                this.reconnectTimer = null;
            }
        }
        this.mainHandler.post(new ReconnectTask(this, 0));
    }

    private void startHeartbeat() {
        synchronized (this.lock) {
            if (this.heartbeatTimer != null) {
                this.heartbeatTimer.cancel();
            }
            this.heartbeatTimer = new Timer("WebSocketHeartbeat", true);
            this.heartbeatTimer.schedule(new WebSocketHeartbeatTask(this, 0), HEARTBEAT_PERIOD_MS, HEARTBEAT_PERIOD_MS);
        }
    }

    public void stopHeartbeat() {
        synchronized (this.lock) {
            if (this.heartbeatTimer != null) {
                this.heartbeatTimer.cancel();
                this.heartbeatTimer = null;
            }
        }
    }

    /**
     * Sends a map as one JSON frame. Returns false when the socket is not open. log writes the
     * frame's type to the log.
     */
    public boolean sendMessage(Map message, boolean log) {
        String text = new JSONObject(message).toString();
        if (log) {
            Log.d("WebSocketManager", "send " + message.get("type"));
        }
        return sendText(text);
    }

    public boolean send(Map message, boolean log) {
        return sendMessage(message, log);
    }

    /** Sends only while registered; false when offline. */
    public boolean sendIfConnected(Map message, boolean log) {
        if (!this.connected2) {
            return false;
        }
        return sendMessage(message, log);
    }

    private boolean sendText(String text) {
        WebSocketClient client = this.webSocketClient;
        if (client == null || !client.connection.isOpen()) {
            return false;
        }
        try {
            client.send(text);
            return true;
        } catch (Exception error) {
            Log.w("WebSocketManager", "发送失败: " + error.getMessage());
            return false;
        }
    }

    /** Drops the connection and connects again (the user asked for it). */
    public void reconnect() {
        forceReconnect();
    }

    /** Relays an (encrypted) chat message to a user; false when it could not be sent. */
    public boolean sendToTarget(String targetId, String content, String messageId) {
        java.util.LinkedHashMap frame = new java.util.LinkedHashMap();
        frame.put("type", "message");
        frame.put("targetId", targetId);
        frame.put("messageId", messageId);
        frame.put("content", content);
        frame.put("senderId", this.clientId);
        frame.put("isEncrypted", true);
        return sendIfConnected(frame, false);
    }

    /** Sends this client's public key to a user, answering a key exchange. */
    public boolean sendHandshake(String targetId, String publicKey) {
        return sendKey("handshake", targetId, publicKey);
    }

    /** Starts a key exchange with a user. */
    public boolean sendHandshakeRequest(String targetId, Object publicKey) {
        return sendKey("handshake-request", targetId, String.valueOf(publicKey));
    }

    private boolean sendKey(String type, String targetId, String publicKey) {
        java.util.LinkedHashMap frame = new java.util.LinkedHashMap();
        frame.put("type", type);
        frame.put("targetId", targetId);
        frame.put("senderId", this.clientId);
        frame.put("publicKey", publicKey);
        return sendIfConnected(frame, true);
    }

    /** Sends a friend request from fromUserId (with nickname and message) to targetId. */
    public boolean sendFriendRequest(String targetId, String fromUserId, String nickname, String message, String requestId) {
        java.util.LinkedHashMap frame = new java.util.LinkedHashMap();
        frame.put("type", "friend-request");
        frame.put("targetId", targetId);
        frame.put("fromUserId", fromUserId);
        frame.put("senderNickname", nickname);
        frame.put("message", message);
        frame.put("requestId", requestId);
        return sendIfConnected(frame, true);
    }

    /** Tells targetId how a friend request ended (accepted, rejected, cancelled). */
    public boolean sendRequestUpdate(String targetId, String requestId, String status, String nickname, String avatar) {
        java.util.LinkedHashMap frame = new java.util.LinkedHashMap();
        frame.put("type", "friend-request-update");
        frame.put("targetId", targetId);
        frame.put("requestId", requestId);
        frame.put("status", status);
        frame.put("senderId", this.clientId);
        frame.put("nickname", nickname);
        frame.put("avatar", avatar);
        return sendIfConnected(frame, true);
    }

    // rest (E)
    /**
     * Hands a location fix on once (LocationUpdateListener, LocationResultHandler): the flag tells
     * whether a fix was delivered already; the first one sets it and goes to onLocation.
     */
    public static void deliverLocation(r8.m_2 delivered, q8.c_2 onLocation, android.location.Location location) {
        if (delivered.f) {
            return;
        }
        delivered.f = true;
        onLocation.I(location);
    }

    // meetings (the end of a meeting, EndMeetingCoroutine.kt)
    /** The transport's copy of the group call it carries (group, room, whether one is on); the meeting's end clears it. */
    public String activeCallGroupId;
    public String activeCallRoomId;
    public boolean activeCallOn;

    public void setActiveCall(String groupId, String roomId, boolean on) {
        this.activeCallGroupId = groupId;
        this.activeCallRoomId = roomId;
        this.activeCallOn = on;
    }
}

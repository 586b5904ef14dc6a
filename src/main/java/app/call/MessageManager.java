package app.call;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.emoji2.text.k_2;

import com.secure.messenger.MainActivity;

import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The client's session with the server: it owns the WebSocket transport, registers as userId
 * (the server assigns one on the first registration, kept in the preferences under idKey),
 * sends requests and hands each reply to its callback, and dispatches what the server pushes to
 * the listeners that the screens register (outbox: CallListener, callbacks: CallEventListener).
 * MainActivity creates it at start and reads userId as its clientId.
 */
public final class MessageManager {
    /** How long a request waits for its reply before its callback gets a failure. */
    static final long REQUEST_TIMEOUT_MS = 15000L;

    /** The preferences key of the user id that the server assigned. */
    public final String idKey = "user_id";

    public final MainActivity activity;
    public final SharedPreferences prefs;
    public volatile String userId;
    public final WebSocketManager transport;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** CallListener instances: chat, contact and call screens. */
    public final ArrayList outbox = new ArrayList();
    /** CallEventListener instances: friend events. */
    public final ArrayList callbacks = new ArrayList();
    /** The user ids the server last reported online. */
    public final ArrayList<String> onlineUsers = new ArrayList<>();
    /** Requests waiting for their reply, by requestId. */
    private final Map<String, PendingCallback> pendingRequests = new HashMap<>();

    public MessageManager(MainActivity activity, String serverUrl) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("SecureMessenger", 0);
        this.userId = this.prefs.getString(this.idKey, null);
        this.transport = new WebSocketManager(this, serverUrl, this.userId);
    }

    public void connect() {
        addLog("连接服务器: " + this.transport.serverUrl);
        this.transport.connect();
    }

    public boolean isConnected() {
        return this.transport.connected2;
    }

    public void addLog(String text) {
        Log.d("MessageManager", text);
    }

    /** Shows an error to every registered listener (on the main thread). */
    public void handleErrorMessage(String message) {
        addLog("错误: " + message);
        this.mainHandler.post(() -> {
            for (Object listener : new ArrayList<>(this.outbox)) {
                ((CallListener) listener).onError(message);
            }
        });
    }

    /**
     * Sends {type, requestId, payload...} and calls callback(success, message, reply) once the
     * server answers, or with success false when it is offline or does not answer in time.
     */
    public void sendRequest(String type, Map payload, Object unused, Function3 callback) {
        String requestId = UUID.randomUUID().toString();
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("type", type);
        frame.putAll(payload);
        frame.put("requestId", requestId);
        if (callback != null) {
            PendingCallback pending = new PendingCallback(callback, new k_2(this, requestId, type, 0));
            synchronized (this.pendingRequests) {
                this.pendingRequests.put(requestId, pending);
            }
            this.mainHandler.postDelayed(pending.timeoutRunnable, REQUEST_TIMEOUT_MS);
        }
        if (!this.transport.sendIfConnected(frame, true)) {
            finishRequest(requestId, false, "未连接到服务器", "{}");
        }
    }

    public void sendWithAck(String type, Map payload, Object unused, Function3 callback) {
        sendRequest(type, payload, unused, callback);
    }

    /** Ends a request that had no reply in time (the pending callback's timeout). */
    public void onRequestTimeout(String requestId, String type) {
        finishRequest(requestId, false, "请求超时: " + type, "{}");
    }

    private void finishRequest(String requestId, boolean success, String message, String payloadJson) {
        PendingCallback pending;
        synchronized (this.pendingRequests) {
            pending = this.pendingRequests.remove(requestId);
        }
        if (pending != null) {
            this.mainHandler.removeCallbacks(pending.timeoutRunnable);
            this.mainHandler.post(new ListenerNotifierTask(pending, success, message, payloadJson));
        }
    }

    /** A frame from the server (on the socket's thread). */
    void onServerMessage(JSONObject frame) {
        String type = frame.optString("type");
        String requestId = frame.optString("requestId", "");
        if (type.endsWith("-response") && !requestId.isEmpty()) {
            finishRequest(requestId, frame.optBoolean("success"), frame.optString("message", ""), frame.toString());
            return;
        }
        switch (type) {
            case "register-response": {
                JSONObject data = frame.optJSONObject("data");
                if (!frame.optBoolean("success") || data == null) {
                    handleErrorMessage(frame.optString("message", "注册失败"));
                    return;
                }
                String assigned = data.optString("clientId", "");
                if (!assigned.isEmpty() && !assigned.equals(this.userId)) {
                    this.userId = assigned;
                    this.prefs.edit().putString(this.idKey, assigned).apply();
                }
                addLog("注册成功: " + this.userId);
                setOnlineUsers(data.optJSONArray("onlineUsers"));
                this.mainHandler.post(() -> this.activity.onRegistered(this.userId));
                return;
            }
            case "online-users":
                setOnlineUsers(frame.optJSONArray("users"));
                return;
            case "user-online":
            case "user-offline": {
                String user = frame.optString("userId");
                ArrayList<String> users;
                synchronized (this.onlineUsers) {
                    this.onlineUsers.remove(user);
                    if (type.equals("user-online")) {
                        this.onlineUsers.add(user);
                    }
                    users = new ArrayList<>(this.onlineUsers);
                }
                this.mainHandler.post(() -> {
                    for (Object listener : new ArrayList<>(this.outbox)) {
                        if (type.equals("user-online")) {
                            ((CallListener) listener).notifyParticipants(user, users);
                        } else {
                            ((CallListener) listener).notifyCandidates(user, users);
                        }
                    }
                });
                return;
            }
            case "error":
                handleErrorMessage(frame.optString("message"));
                return;
            default:
                addLog("未处理的消息: " + type);
        }
    }

    private void setOnlineUsers(JSONArray list) {
        ArrayList<String> users = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            users.add(list.optString(i));
        }
        synchronized (this.onlineUsers) {
            this.onlineUsers.clear();
            this.onlineUsers.addAll(users);
        }
        this.mainHandler.post(() -> {
            for (Object listener : new ArrayList<>(this.outbox)) {
                ((CallListener) listener).notifyContactsUpdated(users);
            }
        });
    }

    /** The transport went on- or offline. */
    void onConnectionStateChanged(boolean online) {
        addLog(online ? "已连接到服务器" : "与服务器断开连接");
    }

    /** A connection attempt failed. */
    void onConnectionError(String message) {
        addLog("连接错误: " + message);
        this.mainHandler.post(() -> this.activity.onConnectionError(message));
    }
}
